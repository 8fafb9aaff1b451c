/*
 * Tests the class helpers: ClassUtils finds the classes behind .java files in a source tree, finds
 * a constructor for given argument types and collects interfaces, and ClassDetectionUtils checks
 * whether a type fits another, treating a primitive and its wrapper as matching. Holder gives
 * findConstructor two constructors to choose from.
 */
package com.landero.engine.util.classes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.Serializable;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ClassesTest {

	/**
	 * Integer finds the Number constructor, and String finds the (CharSequence, int) one, whose
	 * first parameter it fits; Object fits neither.
	 */
	public static class Holder {
		public Holder(Number number) {
		}

		public Holder(CharSequence text, int times) {
		}
	}

	@Test
	void classesOfASourceFolder(@TempDir Path sourceFolder) throws Exception {
		// Empty files are enough here, because only the file names and their folders are used to
		// name classes.
		Path packageFolder = Files.createDirectories(sourceFolder.resolve("com/landero/engine/util"));
		Files.createDirectories(packageFolder.resolve("classes"));
		Files.createFile(packageFolder.resolve("StringUtils.java"));
		Files.createFile(packageFolder.resolve("classes/ClassUtils.java"));
		Files.createFile(packageFolder.resolve("Missing.java"));
		Files.createFile(packageFolder.resolve("notes.txt"));

		// Both StringUtils.java and the one in the classes subfolder are found, so subpackages are
		// searched. Missing.java names no existing class, and notes.txt is not a .java file, so
		// the count is 2.
		List<Class<?>> classes = ClassUtils.getClasses(sourceFolder.toString(), "com.landero.engine.util");
		assertEquals(2, classes.size());
		assertTrue(classes.contains(ClassUtils.class) && classes.contains(com.landero.engine.util.StringUtils.class));
		// A package with no folder gives an empty list rather than an error.
		assertTrue(ClassUtils.getClasses(sourceFolder.toString(), "com.missing").isEmpty());
	}

	@Test
	void constructorsInterfacesAndClassDetection() throws Exception {
		assertEquals(Holder.class.getConstructor(Number.class), ClassUtils.findConstructor(Holder.class, Integer.class));
		assertEquals(Holder.class.getConstructor(CharSequence.class, int.class), ClassUtils.findConstructor(Holder.class, String.class));
		assertNull(ClassUtils.findConstructor(Holder.class, Object.class));

		// The result includes interfaces inherited through super-interfaces, such as Iterable
		// through Collection, as well as RandomAccess.
		Collection<Class<?>> interfaces = ClassUtils.getAllInterfaces(ArrayList.class);
		assertTrue(interfaces.contains(List.class) && interfaces.contains(Iterable.class) && interfaces.contains(RandomAccess.class));
		// implementsInterface accepts an instance as well as a class, and it gives false for
		// Object, which is not an interface.
		assertTrue(ClassUtils.implementsInterface(new ArrayList<>(), Serializable.class));
		assertFalse(ClassUtils.implementsInterface(ArrayList.class, Object.class));

		// A primitive and its wrapper match in either direction, and a class matches an interface
		// it implements.
		assertTrue(ClassDetectionUtils.isOfClass(int.class, Integer.class) && ClassDetectionUtils.isOfClass(Long.class, long.class));
		assertTrue(ClassDetectionUtils.isOfClass(ArrayList.class, Collection.class));
		// Integer does not fit Long, and a null target class gives false.
		assertFalse(ClassDetectionUtils.isOfClass(Integer.class, Long.class) || ClassDetectionUtils.isOfClass(5, null));
	}

}
