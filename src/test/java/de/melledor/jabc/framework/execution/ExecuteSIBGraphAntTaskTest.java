package de.melledor.jabc.framework.execution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;
import org.apache.tools.ant.types.FileList;
import org.apache.tools.ant.types.Path;
import org.junit.Test;

/**
 * Runs the Ant example of the README and the task itself as Ant does.
 */
public class ExecuteSIBGraphAntTaskTest {

	/**
	 * Resolved once against the working directory, so the paths handed to Ant below do not depend
	 * on the Ant project's basedir.
	 */
	private static final File EXAMPLE = new File("examples/ant").getAbsoluteFile();

	private static Project exampleProject() {
		Project project = new Project();
		project.init();
		// Maven's own basedir system property would take the place of the build file's
		project.setBasedir(EXAMPLE.getPath());
		ProjectHelper.configureProject(project, new File(EXAMPLE, "build.xml"));
		return project;
	}

	/** Runs the target or the task and gives what the model printed. */
	private static String printed(Runnable run) {
		PrintStream old = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		// Autoflush, so everything the model prints has reached the buffer when it is read.
		System.setOut(new PrintStream(buffer, true));
		try {
			run.run();
		} finally {
			// Restored even when the run throws, so later tests print to the real console again.
			System.setOut(old);
		}
		// Carriage returns are dropped so the expected "\n" strings also match where println ends
		// lines with "\r\n".
		return buffer.toString().replace("\r", "");
	}

	@Test
	public void exampleRunsModelAsItIsAndWithOverrideAndSubmodel() {
		final Project project = exampleProject();
		assertEquals("Hello from the main model, 6 * 7 = 42\nInside the submodel\nBack in the main model\n"
				+ "Overridden from Ant, 1 + 2 = 3\nInside the submodel\nBack in the main model\n",
				printed(() -> project.executeTarget("run")));
	}

	@Test
	public void parameterOfOtherTypeIsBuiltThroughItsStringConstructor() {
		Project project = exampleProject();
		// The task runs here without the run target, so compile runs first; the class path below
		// comes from the properties the build file sets.
		project.executeTarget("compile");
		final ExecuteSIBGraphAntTask task = new ExecuteSIBGraphAntTask();
		task.setProject(project);
		task.setFilename(new File(EXAMPLE, "main.xml").getAbsolutePath());
		task.setClasspath(new Path(project, project.getProperty("framework.classes")));
		task.createClasspath().setLocation(new File(project.getProperty("sibs.dir")));
		ExecuteSIBGraphAntTask.Parameter times = task.createParameter();
		times.setName("times");
		// The value is given as a string and becomes the parameter's type through its String
		// constructor; the expected output shows the greeting twice.
		times.setValue("2");
		FileList.FileName submodel = new FileList.FileName();
		submodel.setName(new File(EXAMPLE, "submodel.xml").getAbsolutePath());
		task.createSubmodels().addFile(submodel);
		assertEquals("Hello from the main model, 6 * 7 = 42\nHello from the main model, 6 * 7 = 42\n"
				+ "Inside the submodel\nBack in the main model\n", printed(task::execute));
	}

	/** Runs the task on the file with the example directory as class path; it must fail the build. */
	private static void failsTheBuild(String filename, String parameter) {
		Project project = new Project();
		project.init();
		ExecuteSIBGraphAntTask task = new ExecuteSIBGraphAntTask();
		task.setProject(project);
		task.setFilename(new File(EXAMPLE, filename).getPath());
		task.setClasspath(new Path(project, EXAMPLE.getPath()));
		if (parameter != null) {
			// A parameter name without a value.
			task.createParameter().setName(parameter);
		}
		try {
			task.execute();
			// Reached only if execute returned normally.
			fail("build succeeded");
		} catch (BuildException e) {
			// failed as it should
		}
	}

	@Test
	public void missingModelFileFailsTheBuild() {
		failsTheBuild("missing.xml", null);
	}

	@Test
	public void unknownParameterFailsTheBuild() {
		failsTheBuild("main.xml", "unknown");
	}
}
