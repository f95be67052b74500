package de.melledor.jabc.framework.util;

import de.melledor.Revision;

import java.io.File;

import org.apache.tools.ant.BuildLogger;
import org.apache.tools.ant.DefaultLogger;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;

/**
 * <p>Title: jABC - java Application Building Center </p>
 * <p>Description: java Application Building Center, 3rd Generation</p>
 * 
 */

@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class AntUtil implements Runnable {
	
	private File buildfile;
	private String target;

	/**
	 * Stores the arguments so run() can execute the target on another thread.
	 */
	public AntUtil(final File buildfile, final String target) {
		this.buildfile = buildfile;
		this.target = target;
	}

	/**
	 * Parse and execute an ant build file on the command line
	 */
	/*
	 * Using the ant api directly to parse the ant file and execute a
	 * specific target within it.
	 */
	public static void execute(final File buildfile, final String target) {
		// Asserts only fire with -ea. Otherwise a null buildfile fails at getAbsolutePath below.
		assert buildfile != null : "execute() AssertError: buildfile != null";
		assert target != null : "execute() AssertError: target != null";

		System.out.println("\nExecute ant target: '" + target + "'   file: '" + buildfile.getAbsolutePath() + "'\n");

		BuildLogger logger = new DefaultLogger();
		ProjectHelper helper = ProjectHelper.getProjectHelper();
		Project project = new Project();

		logger.setMessageOutputLevel(Project.MSG_INFO);
		logger.setOutputPrintStream(System.out);
		// Errors go to System.out too, so build output and errors stay in one stream.
		logger.setErrorPrintStream(System.out);

		// The helper reference is registered before parsing so tasks that load further build files
		// can find the parser.
		project.addReference("ant.projectHelper", helper);
		project.addBuildListener(logger);
		// After a failing target, targets that do not depend on it still run.
		project.setKeepGoingMode(true);
		// init() must come before parse() so the built-in task definitions exist when the file is
		// read.
		project.init();

		helper.parse(project, buildfile);
		project.executeTarget(target);

	}

	@Override
	public void run() {
		execute(buildfile, target);
	}
}
