/*
 * Reflection helpers that find classes from a source tree, test interface and superclass
 * relations, look up constructors by parameter type and collect every interface a type reaches.
 * getClasses turns a package into a folder path for findClasses, which walks the tree and loads
 * the class named after each .java file, so those compiled classes must be loadable by
 * Class.forName. findConstructor tries a search along the parameter's superclass chain, then an
 * interface search.
 */
package com.landero.engine.util.classes;

import java.io.File;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Stream;

public class ClassUtils {

	private static final String JAVA_CLASS_FILE_EXTENSION = ".java";
	private static final String PACKAGE_SEPARATOR = ".";
	private static final String FOLDER_SEPARATOR = "/";

	private ClassUtils() {

	}

	public static List<Class<?>> getClasses(String sourceFolderPath, String packageName) {
		// For example, ("src/main/java", "com.landero.engine") gives
		// "src/main/java/com/landero/engine".
		String path = sourceFolderPath + FOLDER_SEPARATOR + packageName.replace(PACKAGE_SEPARATOR, FOLDER_SEPARATOR);
		File rootPackage = new File(path);
		return findClasses(rootPackage, packageName);
	}

	private static String javaFileNameToClassName(String packageName, String fileName) {
		// Strips the five-character ".java" suffix, so "Foo.java" in package "a.b" becomes
		// "a.b.Foo".
		return packageName + PACKAGE_SEPARATOR
				+ fileName.substring(0, fileName.length() - JAVA_CLASS_FILE_EXTENSION.length());
	}

	public static List<Class<?>> findClasses(File directory, String packageName) {
		List<Class<?>> classes = new ArrayList<>();
		if (!directory.exists()) {
			return classes;
		}
		// listFiles returns null for a path that is not a readable directory, and the empty list
		// is then returned.
		File[] files = directory.listFiles();
		if (files != null) {
			for (final File file : files) {
				if (file.isDirectory()) {
					// Each subfolder extends the package name by its own name, keeping package and
					// folder depth in step.
					classes.addAll(findClasses(file, packageName + PACKAGE_SEPARATOR + file.getName()));
				} else if (file.getName().endsWith(JAVA_CLASS_FILE_EXTENSION)) {
					try {
						classes.add(Class.forName(javaFileNameToClassName(packageName, file.getName())));
					} catch (ClassNotFoundException e) {
						// source files without a loadable class are skipped
					}
				}
			}
		}
		return classes;
	}

	public static boolean implementsInterface(Class<?> clazz, Class<?> interfaceClass) {
		if (clazz != null) {
			if (interfaceClass != null) {
				// A non-interface second argument gives false even if clazz extends it;
				// isAssignableFrom also counts inherited and super-interfaces.
				if (interfaceClass.isInterface()) {
					return interfaceClass.isAssignableFrom(clazz);
				}
			}
		}
		return false;
	}

	public static boolean implementsInterface(Object object, Class<?> interfaceClass) {
		if (object == null) {
			return false;
		}
		return implementsInterface(object.getClass(), interfaceClass);
	}
	
	public static boolean extendsClass(Class<?> childClass, Class<?> parentClass) {
		if (childClass != null) {
			if (parentClass != null) {
				return parentClass.isAssignableFrom(childClass);
			}
		}
		return false;
	}
	
	public static boolean extendsClass(Object object, Class<?> parentClass) {
		return extendsClass(object.getClass(), parentClass);
	}
	
	/**
	 * Needs a declared constructor taking exactly this one type, and on failure retries each
	 * superclass, e.g. ArrayList, AbstractList, AbstractCollection, Object; gives null when the
	 * chain ends, or at once for an interface, whose superclass is null.
	 */
	private static <T> Constructor<T> findConstructorByClass(Class<T> constructorClass, Class<?> parameterClass) {
		try {
			return constructorClass.getDeclaredConstructor(parameterClass);
    	} catch (Exception e) {
    		// retry with the parameter's superclass
    		if (parameterClass.getSuperclass() != null) {
    			return findConstructorByClass(constructorClass, parameterClass.getSuperclass());
    		}
    	}
		return null;
	}

	@SuppressWarnings("unchecked")
	private static <T> Constructor<T> findConstructorByInterface(Class<T> constructorClass, Class<?> parameterClass) {
		Constructor<T>[] constructors = (Constructor<T>[]) constructorClass.getDeclaredConstructors();
		for (Constructor<T> constructor : constructors) {
			if (constructor.getParameterTypes().length == 0) {
				continue;
			}
			Class<?> interfaceClass = constructor.getParameterTypes()[0];
			if (implementsInterface(parameterClass, interfaceClass)) {
				return constructor;
			}
		}
		return null;
	}

	
	public static <T> Constructor<T> findConstructor(Class<T> constructorClass, Class<?> parameterClass) {
		Constructor<T> constructor = findConstructorByClass(constructorClass, parameterClass);
		return constructor != null ? constructor : findConstructorByInterface(constructorClass, parameterClass);
	}
	
	/**
	 * Recursing into each interface picks up super-interfaces, and the superclass walk adds what
	 * ancestors implement; the start class counts when it is an interface.
	 */
	private static void addInterfaces(Collection<Class<?>> interfaces, Class<?> clazz) {
		if (clazz.isInterface()) {
			interfaces.add(clazz);
		}
		if (clazz.getInterfaces() != null) {
			Stream.of(clazz.getInterfaces()).forEach(item -> addInterfaces(interfaces, item));
		}
		if (clazz.getSuperclass() != null) {
			addInterfaces(interfaces, clazz.getSuperclass());
		}
	}
	
	public static Collection<Class<?>> getAllInterfaces(Class<?> clazz) {
		// The set keeps an interface reached by several paths once, in no fixed order.
		Set<Class<?>> interfaces = new HashSet<>();
		addInterfaces(interfaces, clazz);
		return interfaces;
	}

}
