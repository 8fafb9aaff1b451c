/*
 * Tests how EngineServiceManager picks a provider for a service interface. Classes are marked with
 * EngineServiceProvider, which names the service and may flag the provider as the default, and
 * registerService can replace the choice by class or by name. The registry is static and shared by
 * all tests in the JVM. The first test therefore registers EngineCounter again at its end, and the
 * logging done on first use is checked in a separate JVM started through main.
 */
package com.landero.engine.services;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.landero.engine.ChildJvm;
import com.landero.engine.exceptions.NonNullableParameterException;
import com.landero.engine.i18n.TextManagerDefault;

class ServicesTest {

	/**
	 * Counter has two annotated providers and one that is not annotated.
	 */
	public interface Counter extends EngineService {
	}

	@EngineServiceProvider(forService = Counter.class, isDefault = true)
	public static class DefaultCounter implements Counter {
	}

	@EngineServiceProvider(forService = Counter.class)
	public static class EngineCounter implements Counter {
	}

	/**
	 * Without the annotation, this class is used only when it is registered explicitly.
	 */
	public static class OtherCounter implements Counter {
	}

	/**
	 * No class provides this service, so looking it up fails.
	 */
	public interface Unprovided extends EngineService {
	}

	/**
	 * Entry point for the child JVM: one lookup triggers the first-use logging checked in the last
	 * test.
	 */
	public static void main(String[] arguments) {
		EngineServiceManager.getServiceProvider(Counter.class);
	}

	@Test
	void nonDefaultProviderWinsAndRegisteredProviderReplacesIt() throws Exception {
		// EngineCounter wins over DefaultCounter because the provider flagged isDefault loses to a
		// non-default one.
		assertInstanceOf(EngineCounter.class, EngineServiceManager.getServiceProvider(Counter.class));

		EngineServiceManager.registerService(Counter.class.getName(), OtherCounter.class.getName());
		assertInstanceOf(OtherCounter.class, EngineServiceManager.getServiceProvider(Counter.class));

		// Registering EngineCounter again restores the provider that the other test expects, since
		// JUnit does not fix the order of tests.
		EngineServiceManager.registerService(Counter.class, EngineCounter.class);
		assertInstanceOf(EngineCounter.class, EngineServiceManager.getServiceProvider(Counter.class));
	}

	@Test
	void registerServiceRefusesWrongClassesAndBlankNames() {
		// Each registration is refused: the provider does not implement Counter, String is not a
		// service, the class cannot be found, or the name is blank. A blank name is reported as a
		// missing parameter.
		assertThrows(EngineServiceProviderDefinitionException.class, () -> EngineServiceManager.registerService(Counter.class, TextManagerDefault.class));
		assertThrows(EngineServiceProviderDefinitionException.class, () -> EngineServiceManager.registerService(String.class.getName(), OtherCounter.class.getName()));
		assertThrows(EngineServiceProviderDefinitionException.class, () -> EngineServiceManager.registerService(Counter.class.getName(), "com.example.Missing"));
		assertThrows(NonNullableParameterException.class, () -> EngineServiceManager.registerService(" ", OtherCounter.class.getName()));
		// The refused registrations leave the earlier provider in place.
		assertInstanceOf(EngineCounter.class, EngineServiceManager.getServiceProvider(Counter.class));
		// With no provider the lookup throws IllegalStateException, whose message names the
		// interface.
		IllegalStateException noProvider = assertThrows(IllegalStateException.class, () -> EngineServiceManager.getServiceProvider(Unprovided.class));
		assertTrue(noProvider.getMessage().contains(Unprovided.class.getName()));
	}

	@Test
	void firstUseLogsClassPathAndServiceProviders() throws Exception {
		// A fresh JVM is used because in this one the first use may already have happened and been
		// logged.
		ChildJvm child = ChildJvm.run(ServicesTest.class);
		assertEquals(0, child.exitStatus, child.output);
		// Cutting the output at the providers header makes the provider checks look only below it.
		String providers = child.output.substring(child.output.indexOf("==== Service Providers ===="));
		assertTrue(child.output.indexOf("======== Classpath ========") >= 0, child.output);
		assertTrue(providers.contains(EngineCounter.class.getName()), child.output);
		assertTrue(providers.contains("com.landero.engine.logging.engine.LoggingManagerEngine"), child.output);
	}

}
