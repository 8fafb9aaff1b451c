/*
 * Hands out one shared provider instance per service interface, creating it lazily from the class
 * mapped in the definitions repository. Registering a new mapping drops the cached instance for
 * that service, so the next lookup builds the new provider. When the class loads, it logs the
 * classpath entries and the annotated provider classes it finds.
 */
package com.landero.engine.services;

import com.landero.engine.exceptions.EngineException;
import com.landero.engine.exceptions.NonNullableParameterException;
import com.landero.engine.logging.EngineLogger;
import com.landero.engine.util.reflections.ReflectionUtils;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Stream;

public class EngineServiceManager {
	
	/**
	 * Cache of created instances keyed by service interface; it is accessed only through
	 * synchronized static methods.
	 */
	private static final Map<Class<? extends EngineService>, EngineService> serviceProviders				= new HashMap<>();
	private static final EngineServiceDefinitionsRepository serviceProvidersDefinitions		= new EngineServiceDefinitionsRepository();
	
	static {
		logServiceProvidingInfo();
	}

	private static void logServiceProvidingInfo() {
		
		EngineLogger logger = EngineLogger.of(EngineServiceManager.class);
		
		logger.info("======== Classpath ========");
		
		String[] paths = System.getProperty("java.class.path").split(File.pathSeparator);
		Stream.of(paths).forEach(logger::info);
		
		logger.info("==== Service Providers ====");
		ReflectionUtils.findByAnnotation(EngineServiceProvider.class).stream().forEach((clazz) -> {logger.info(clazz.getName());});
		
		logger.info("===========================");
		
	}
	
	private EngineServiceManager() {
	}
	
	public static synchronized void registerService(String serviceClassName, String serviceProviderClassName) throws EngineException {
		serviceProvidersDefinitions.register(serviceClassName, serviceProviderClassName);
		// The cached instance is removed only after the mapping succeeds, and it is matched by
		// fully qualified name because only the name is given here.
		serviceProviders.keySet().removeIf(serviceClass -> serviceClass.getName().equals(serviceClassName));
	}
	
	public static synchronized void registerService(Class<? extends EngineService> serviceClass, Class<? extends EngineService> serviceProviderClass) throws EngineException {
		
		if (serviceClass == null) {
			throw new NonNullableParameterException(EngineServiceDefinitionsRepository.class, "set", "serviceClass");
		}
		
		if (serviceProviderClass == null) {
			throw new NonNullableParameterException(EngineServiceDefinitionsRepository.class, "set", "serviceProviderClass");
		}
		
		serviceProvidersDefinitions.register(serviceClass, serviceProviderClass);
		serviceProviders.remove(serviceClass);
		
	}
	
	/**
	 * Needs a public no-argument constructor. A missing mapping leaves implementationClass null,
	 * and that failure, like any other, surfaces as an IllegalStateException.
	 */
	private static synchronized <T extends EngineService> T createServiceProvider(Class<T> clazz) {
		
		try {
			
			Class<T> implementationClass = serviceProvidersDefinitions.get(clazz);			
			return implementationClass.getConstructor().newInstance();
			
		} catch (Exception e) {
			throw new IllegalStateException("Can't create the service provider for " + clazz.getName(), e);
		}
		
	}
	
	@SuppressWarnings("unchecked")
	public static synchronized <T extends EngineService> T getServiceProvider(Class<T> clazz) {
		
		// The first call for a service creates and caches the provider; later calls return the
		// same object until the service is registered again.
		T serviceProvider = (T) serviceProviders.get(clazz);
		
		if (serviceProvider == null) {
			serviceProvider = createServiceProvider(clazz);
			serviceProviders.put(clazz, serviceProvider);
		}
		
		return serviceProvider;
		
	}
	
}
