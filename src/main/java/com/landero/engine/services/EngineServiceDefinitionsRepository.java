/*
 * Maps each service interface to the provider class that implements it. At construction it scans
 * for classes annotated with EngineServiceProvider, collecting default providers first and
 * non-default ones second, so the latter replace the former. Callers can add or replace mappings
 * by class or by class name, and each mapping is checked so the provider implements the service.
 * Lookups return the mapped class, not an instance.
 */
package com.landero.engine.services;

import com.landero.engine.exceptions.EngineException;
import com.landero.engine.exceptions.NonNullableParameterException;
import com.landero.engine.util.StringUtils;
import com.landero.engine.util.classes.ClassUtils;
import com.landero.engine.util.reflections.ReflectionUtils;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Stores service provider definitions
 * Service provider definition defines the implementation class of an engine service
 */
class EngineServiceDefinitionsRepository {
	
	private final Map<Class<? extends EngineService>, Class<? extends EngineService>> serviceProvidersDefinitions = initialize();
	
	private synchronized Map<Class<? extends EngineService>, Class<? extends EngineService>> initialize() {
		
		Map<Class<? extends EngineService>, Class<? extends EngineService>> serviceDefinitions = new HashMap<>();
		
		// Defaults go in first so the non-default pass overwrites them: if service S has default
		// provider D and non-default provider N, the map ends with S -> N.
		serviceDefinitions.putAll(getServiceProvidersDefinitions(true));
		serviceDefinitions.putAll(getServiceProvidersDefinitions(false));
		
		return serviceDefinitions;
		
	}
	
	/**
	 * Accepts a class only when its isDefault flag matches the current pass and it implements the
	 * service named in forService.
	 */
	private boolean isProperServiceProviderClass(Class<?> serviceProviderClass, EngineServiceProvider serviceProviderAnnotation, boolean filterOnlyDefaultServiceProviders) {
		
		if (serviceProviderAnnotation.isDefault() != filterOnlyDefaultServiceProviders) {
			return false;
		}
		
		return ClassUtils.implementsInterface(serviceProviderClass, serviceProviderAnnotation.forService());
		
	}
	
	@SuppressWarnings("unchecked")
	private Map<Class<? extends EngineService>, Class<? extends EngineService>> getServiceProvidersDefinitions(boolean searchOnlyForDefaultServiceProviders) {
		
		Map<Class<? extends EngineService>, Class<? extends EngineService>> serviceDefinitions = new HashMap<>();
		
		// Each pass repeats the full annotation scan and then filters it. If two classes in the
		// same pass claim one service, whichever the scan yields later wins.
		Collection<Class<?>> serviceProvidersClasses = ReflectionUtils.findByAnnotation(EngineServiceProvider.class);
		
		for (Class<?> serviceProviderClass : serviceProvidersClasses) {
			
			EngineServiceProvider serviceProviderAnnotation = serviceProviderClass.getAnnotation(EngineServiceProvider.class);
			
			if (!isProperServiceProviderClass(serviceProviderClass, serviceProviderAnnotation, searchOnlyForDefaultServiceProviders)) {
				continue;
			}
			
			serviceDefinitions.put(serviceProviderAnnotation.forService(), (Class<EngineService>) serviceProviderClass);
			
		}
		
		return serviceDefinitions;
	
	}
	
	/**
	 * Replaces any existing mapping for the service and rejects a provider that does not implement
	 * it.
	 */
	synchronized void register(Class<? extends EngineService> serviceClass, Class<? extends EngineService> serviceProviderClass) throws EngineException {
		
		if (!ClassUtils.implementsInterface(serviceProviderClass, serviceClass)) {
			throw new EngineServiceProviderDefinitionException(serviceProviderClass.getName() + " does not implement " + serviceClass.getName() + " interface.");
		}
		
		serviceProvidersDefinitions.put(serviceClass, serviceProviderClass);
		
	}
	
	@SuppressWarnings("unchecked")
	synchronized void register(String serviceClassName, String serviceProviderClassName) throws EngineException {
		
		// Names that are null, empty or whitespace-only are rejected before any class loading.
		if (StringUtils.isBlank(serviceClassName)) {
			throw new NonNullableParameterException(EngineServiceDefinitionsRepository.class, "set", "serviceClassName");
		}
		
		if (StringUtils.isBlank(serviceProviderClassName)) {
			throw new NonNullableParameterException(EngineServiceDefinitionsRepository.class, "set", "serviceProviderClassName");
		}
		
		try {
			
			Class<?> serviceClass = Class.forName(serviceClassName);
			
			// The service must be an EngineService; the provider is then checked against the
			// service by the class-based register.
			if (!ClassUtils.implementsInterface(serviceClass, EngineService.class)) {
				throw new EngineServiceProviderDefinitionException(serviceClassName + " does not implement " + EngineService.class.getName() + " interface.");
			}
			
			Class<?> serviceProviderClass = Class.forName(serviceProviderClassName);
			
			this.register((Class<? extends EngineService>) serviceClass, (Class<? extends EngineService>) serviceProviderClass);
			
		} catch (EngineServiceProviderDefinitionException e) {
			
			throw e; 
			
		} catch (Exception e) {
			
			// Definition errors pass through unchanged; any other failure, such as a name that
			// cannot be loaded, becomes a definition error naming both classes.
			throw new EngineServiceProviderDefinitionException("Error defining service provider definition : " + serviceClassName + " : " + serviceProviderClassName);
			
		}
		
	}
	
	@SuppressWarnings("unchecked")
	<T extends EngineService> Class<T> get(Class<T> serviceClass) {
		// Returns null when no provider is mapped for the service.
		return (Class<T>) serviceProvidersDefinitions.get(serviceClass);
	}
	
}
