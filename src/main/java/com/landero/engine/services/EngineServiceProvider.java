package com.landero.engine.services;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime retention is required for getAnnotation to find this during the classpath scan.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface EngineServiceProvider {
	
	// The annotated class must implement this interface, or it is ignored.
	public Class<? extends EngineService> forService();
	
	//if true this provider is used for the specified service only when no non default service provider exists for it
	public boolean isDefault() default false;
	
}
