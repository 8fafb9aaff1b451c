/*
 * Reflection lookups: it scans the classpath for annotated types and subtypes, collects and finds
 * fields along the superclass chain, finds bean-style setters and getters, and creates an
 * implementation of a type. The scan index is built once, from the classpath the JVM was started
 * with, and every type query shares it.
 */
package com.landero.engine.util.reflections;

import com.landero.engine.exceptions.EngineException;
import com.landero.engine.util.StringUtils;
import com.landero.engine.util.classes.ClassDetectionUtils;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Objects;

import org.reflections.Reflections;
import org.reflections.util.ClasspathHelper;
import org.reflections.util.ConfigurationBuilder;

public class ReflectionUtils {
		
	/**
	 * Built during static initialization, so the first use of this class pays for the full
	 * classpath scan.
	 */
	private static Reflections reflections = init();

	private ReflectionUtils() {
		
	}

	private static Reflections init() {
		ConfigurationBuilder configuration = ConfigurationBuilder.build(ClasspathHelper.forJavaClassPath());
		return new Reflections(configuration);
	}

	public static <T extends Annotation> Collection<Class<?>> findByAnnotation(Class<T> annotationClass) {
		return reflections.getTypesAnnotatedWith(annotationClass);
	}

	public static <T> Collection<Class<? extends T>> findByType(Class<T> parentClass) {
		return reflections.getSubTypesOf(parentClass);
	}

	/**
	 * Includes private and static fields, the class's own first, then each ancestor's up to
	 * Object.
	 */
	public static Collection<Field> getAllDeclaredFields(Class<?> clazz) {
		Collection<Field> fields = new ArrayList<>();
		Class<?> inspectedClass = clazz;
		while (inspectedClass != null) {
			fields.addAll(Arrays.asList(inspectedClass.getDeclaredFields()));
			inspectedClass = inspectedClass.getSuperclass();
		}
		return fields;
	}

	public static Field findField(Class<?> clazz, String attributeName)
			throws NoSuchFieldException, SecurityException {
		Objects.requireNonNull(clazz);
		Objects.requireNonNull(attributeName);
		Class<?> inspectedClass = clazz;
		// The nearest declaration wins, so a field that shadows a superclass field of the same
		// name is the one returned.
		while (inspectedClass != null) {
			try {
				return inspectedClass.getDeclaredField(attributeName);
			} catch (Exception e) {
				inspectedClass = inspectedClass.getSuperclass();
			}
		}
		throw new NoSuchFieldException();
	}

	public static Method findSetter(Class<?> clazz, String attributeName, Class<?> attributeClass)
			throws NoSuchMethodException, SecurityException {
		Objects.requireNonNull(clazz);
		Objects.requireNonNull(attributeName);
		Objects.requireNonNull(attributeClass);
		// getMethod sees only public methods, inherited ones included, and needs the exact
		// parameter type: attribute "name" of type String looks for setName(String).
		return clazz.getMethod("set" + StringUtils.uppercaseFirst(attributeName), attributeClass);
	}

	public static Method findSetter(Class<?> clazz, String attributeName)
			throws NoSuchFieldException, NoSuchMethodException, SecurityException {
		Objects.requireNonNull(clazz);
		Objects.requireNonNull(attributeName);
		Field field = findField(clazz, attributeName);
		// Uses the declared field type, so a setter whose parameter type differs from the field's
		// type is not found.
		return findSetter(clazz, attributeName, field.getType());
	}

	public static Method findGetter(Class<?> clazz, String attributeName, Class<?> attributeClass)
			throws NoSuchMethodException, SecurityException {
		Objects.requireNonNull(clazz);
		Objects.requireNonNull(attributeName);
		Objects.requireNonNull(attributeClass);
		// For a boolean or Boolean attribute "active", isActive() is tried first and getActive()
		// only if it is missing.
		if (ClassDetectionUtils.isBoolean(attributeClass)) {
			try {
				return clazz.getMethod("is" + StringUtils.uppercaseFirst(attributeName));
			} catch (Exception e) {
				// no "is" getter, fall back to "get"
			}
		}
		return clazz.getMethod("get" + StringUtils.uppercaseFirst(attributeName));
	}

	public static Method findGetter(Class<?> clazz, String attributeName)
			throws NoSuchMethodException, SecurityException, NoSuchFieldException {
		Objects.requireNonNull(clazz);
		Objects.requireNonNull(attributeName);
		Field field = findField(clazz, attributeName);
		return findGetter(clazz, attributeName, field.getType());
	}

	public static <T> T create(Class<T> clazz) throws EngineException {
		Collection<Class<? extends T>> implementationClasses = findByType(clazz);
		if (implementationClasses.isEmpty()) {
			throw new ImplementationNotFoundException(clazz);
		}
		try {
			// With several implementations, the one chosen is whichever the returned collection
			// yields first; it needs a public no-argument constructor, and any failure, including
			// an abstract implementation, is wrapped with its cause.
			return implementationClasses.iterator().next().getConstructor().newInstance();
		} catch (Exception e) {
			throw new ObjectCreationException(clazz, e);
		}
	}

}
