/*
 * Tests ReflectionUtils: scanning for types that implement an interface or carry an annotation,
 * creating an instance for an interface, and finding fields, getters and setters across a class
 * hierarchy. The nested types are what the scans and lookups find: Shape has one implementation,
 * Unimplemented has none, and Unmakeable's implementation lacks a no-argument constructor.
 */
package com.landero.engine.util.reflections;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.Serializable;
import java.util.Locale;
import java.util.stream.Collectors;

import org.junit.jupiter.api.Test;

import com.landero.engine.i18n.TextManagerDefault;
import com.landero.engine.services.EngineServiceProvider;

class ReflectionsTest {

	public interface Shape {
	}

	public interface Unimplemented {
	}

	public interface Unmakeable {
	}

	public static class Base {
		private boolean active;

		public boolean isActive() {
			return active;
		}
	}

	/**
	 * Square inherits the private field and boolean getter from Base, so the lookups below must
	 * search superclasses.
	 */
	public static class Square extends Base implements Shape {
		private String name;

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}
	}

	public static class NoDefaultConstructor implements Unmakeable {
		public NoDefaultConstructor(int size) {
		}
	}

	@Test
	void findsByTypeAndAnnotationAndCreatesImplementations() throws Exception {
		// The scans reach the test's nested classes as well as the engine's own annotated
		// providers.
		assertTrue(ReflectionUtils.findByType(Shape.class).contains(Square.class));
		assertTrue(ReflectionUtils.findByAnnotation(EngineServiceProvider.class).contains(TextManagerDefault.class));
		// Shape has one implementation, Square, so create returns a Square.
		assertInstanceOf(Square.class, ReflectionUtils.create(Shape.class));

		// With no implementation, create throws an exception whose localized text names the
		// interface.
		ImplementationNotFoundException notFound = assertThrows(ImplementationNotFoundException.class, () -> ReflectionUtils.create(Unimplemented.class));
		assertEquals("No implementation found for an interface :  " + Unimplemented.class.getName(), notFound.toString(Locale.ENGLISH));
		ObjectCreationException notCreated = assertThrows(ObjectCreationException.class, () -> ReflectionUtils.create(Unmakeable.class));
		// The implementation has only an int constructor, so the creation failure wraps a
		// NoSuchMethodException.
		assertInstanceOf(NoSuchMethodException.class, notCreated.getCauseException());
	}

	@Test
	void fieldsGettersAndSetters() throws Exception {
		// The private fields of both Square and Base are listed; synthetic fields whose names
		// start with "$" are filtered out so that only declared ones count.
		assertEquals("active,name", ReflectionUtils.getAllDeclaredFields(Square.class).stream().map(f -> f.getName())
				.filter(n -> !n.startsWith("$")).sorted().collect(Collectors.joining(",")));
		// A boolean field's getter uses the "is" prefix and is found in the superclass.
		assertEquals(Base.class.getMethod("isActive"), ReflectionUtils.findGetter(Square.class, "active"));
		assertEquals(Square.class.getMethod("getName"), ReflectionUtils.findGetter(Square.class, "name"));
		Square square = new Square();
		ReflectionUtils.findSetter(Square.class, "name").invoke(square, "unit");
		assertEquals("unit", square.getName());
		// An unknown field throws NoSuchFieldException. Asking for a setter that takes
		// Serializable fails even though String implements it, because no setName(Serializable)
		// method exists.
		assertThrows(NoSuchFieldException.class, () -> ReflectionUtils.findSetter(Square.class, "colour"));
		assertThrows(NoSuchMethodException.class, () -> ReflectionUtils.findSetter(Square.class, "name", Serializable.class));
	}

}
