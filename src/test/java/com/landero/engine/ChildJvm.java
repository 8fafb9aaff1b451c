package com.landero.engine;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Runs a main class in a child JVM with this JVM's class path, for the paths that end the program.
 */
public final class ChildJvm {

	public final int exitStatus;
	public final String output;

	private ChildJvm(int exitStatus, String output) {
		this.exitStatus = exitStatus;
		this.output = output;
	}

	public static ChildJvm run(Class<?> mainClass, String... arguments) throws IOException, InterruptedException {
		// Uses the same Java and class path as the tests, so the child sees the same classes and
		// resources.
		List<String> command = new ArrayList<>(Arrays.asList(
				Paths.get(System.getProperty("java.home"), "bin", "java").toString(),
				"-cp", System.getProperty("java.class.path"), mainClass.getName()));
		command.addAll(Arrays.asList(arguments));
		// The error stream is merged, so logged failures land in output.
		Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
		// Output is read to the end before waitFor, so a full output pipe can't stall the child.
		String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		return new ChildJvm(process.waitFor(), output);
	}

}
