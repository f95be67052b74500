package de.melledor.jabc.framework.execution;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import de.melledor.jabc.framework.execution.context.ExecutionContext;
import de.melledor.jabc.framework.execution.el.ContextExpressionManager;
import de.melledor.jabc.framework.execution.exceptions.ExecutionException;
import de.melledor.jabc.framework.execution.exceptions.IllegalExecutionCommandException;
import de.melledor.jabc.framework.execution.exceptions.ModelNotExecutableException;
import de.melledor.jabc.framework.execution.exceptions.SIBNotExecutableException;
import de.melledor.jabc.framework.execution.history.HistoryItem;
import de.melledor.jabc.framework.execution.listener.ExceptionListener;
import de.melledor.jabc.framework.execution.listener.ExecutionControllerInstancesListener;
import de.melledor.jabc.framework.execution.listener.ExecutionListener;
import de.melledor.jabc.framework.execution.listener.ExecutionStatusListener;
import de.melledor.jabc.framework.execution.listener.events.ControllerEvent;
import de.melledor.jabc.framework.execution.listener.events.ExceptionEvent;
import de.melledor.jabc.framework.execution.listener.events.ExecutionEvent;
import de.melledor.jabc.framework.execution.listener.events.ExecutionStatusEvent;
import de.melledor.jabc.framework.execution.remote.RemoteSubject;
import de.melledor.jabc.framework.execution.sibexecutor.CodeGeneratorSIBExecutor;
import de.melledor.jabc.framework.sib.SIBClassWrapper;
import de.melledor.jabc.framework.sib.annotation.SIBClass;
import de.melledor.jabc.framework.sib.parameter.ContextExpression;
import de.melledor.jabc.framework.sib.parameter.ContextKey;
import de.melledor.jabc.framework.sibgraph.SIBGraphCell;
import de.melledor.jabc.framework.sibgraph.model.Branch;
import de.melledor.jabc.framework.sibgraph.model.Parameter;
import de.melledor.jabc.framework.sibgraph.model.SIBGraphModel;
import de.melledor.jabc.sib.CodeGeneratorBlock;
import de.melledor.jabc.sib.Executable;

import java.awt.geom.Point2D;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Semaphore;

import org.junit.Test;

/**
 * Runs, controls and observes small models of test SIBs through the ExecutionController.
 */
public class ExecutionControllerTest {

	/**
	 * The framework builds the SIBs from their class, so they report through these static fields;
	 * each test clears what it reads before running.
	 */
	static final StringBuffer LOG = new StringBuffer();
	static final Semaphore GATE = new Semaphore(0);
	static final List<Object> SEEN = new ArrayList<Object>();

	@SIBClass("test-exec-step")
	public static class Step implements Executable {
		/**
		 * The SIB may return any name listed here; "error" lets tests take a second outgoing edge
		 * or one that has no edge.
		 */
		public static final String[] BRANCHES = { "ok", "error" };
		public String text = "x";
		public String next = "ok";
		/**
		 * Stays 0 unless a model argument sets it, as in "A0B42C0".
		 */
		public Integer value = 0;

		public String trace(ExecutionEnvironment env) {
			LOG.append(text).append(value);
			return next;
		}
	}

	@SIBClass("test-exec-fail")
	public static class Fail implements Executable {
		public static final String[] BRANCHES = { "ok" };

		public String trace(ExecutionEnvironment env) {
			throw new IllegalStateException("boom");
		}
	}

	/** Blocks until GATE gives a permit. */
	@SIBClass("test-exec-gate")
	public static class Gate implements Executable {
		public static final String[] BRANCHES = { "ok" };

		public String trace(ExecutionEnvironment env) {
			// Uninterruptible, so a kill does not end the wait; the kill test releases a permit at
			// its end to free the blocked thread.
			GATE.acquireUninterruptibly();
			return "ok";
		}
	}

	/** Puts a value under each scope from an inner context, then reads them by expression. */
	@SIBClass("test-exec-scopes")
	public static class Scopes implements Executable {
		public static final String[] BRANCHES = { "ok" };

		public String trace(ExecutionEnvironment env) {
			// "d" exists in the global context first, so the DECLARED put below overwrites it
			// there rather than in the inner context.
			env.getExecutionController().getGlobalExecutionContext().put("d", "old");
			// After popContext the local context is the outer one again; SEEN gets the inner
			// context at index 0 and the outer at index 2.
			env.pushContext(env.getLocalContext().createNewChildContext("inner"));
			env.put(new ContextKey("l", ContextKey.Scope.LOCAL, false), "L");
			env.put(new ContextKey("p", ContextKey.Scope.PARENT, false), "P");
			env.put(new ContextKey("g", ContextKey.Scope.GLOBAL, false), "G");
			env.put(new ContextKey("d", ContextKey.Scope.DECLARED, false), "D");
			SEEN.add(env.getLocalContext());
			try {
				// Expected "LPGD4": one value from each scope, then twice(2) = 4 through the
				// function the test registers.
				SEEN.add(new ContextExpression("${l}${p}${g}${d}${twice(2)}", String.class).evaluate(env));
			} catch (javax.servlet.jsp.el.ELException e) {
				// Stored instead of rethrown, so the test's assertion on SEEN shows the exception
				// rather than the run failing.
				SEEN.add(e);
			}
			env.popContext();
			SEEN.add(env.getLocalContext());
			return "ok";
		}
	}

	@SIBClass("test-exec-gen")
	public static class Gen implements CodeGeneratorBlock {
		public static final String[] BRANCHES = { "yes", "no" };
		public String text;
		public String next = "yes";

		public String execute(ExecutionEnvironment env) {
			LOG.append(text);
			return next;
		}
	}

	public static int twice(int i) {
		return 2 * i;
	}

	private final SIBGraphModel model = new SIBGraphModel();

	private SIBGraphCell add(Class<?> sibClass, boolean start) {
		// Each new cell is placed 250 to the right of the previous one.
		SIBGraphCell cell = model.insert(new Point2D.Double(250 * model.getSIBGraphCells().length, 0),
				new SIBClassWrapper(sibClass));
		if (start) {
			// This marks the start SIB; a controller refuses a model with none or with two of
			// them.
			cell.getSIB().setUserObject("ABC$START", Boolean.TRUE);
		}
		return cell;
	}

	private SIBGraphCell step(String text, boolean start) {
		SIBGraphCell cell = add(Step.class, start);
		cell.getSIB().setSIBParameter("text", text);
		return cell;
	}

	private void edge(SIBGraphCell source, SIBGraphCell target, String branch) {
		// A SIB's returned string is matched against the branch names on its outgoing edges.
		model.connect(source, target).getBranch().add(branch);
	}

	private static void await(ExecutionController controller, Statuses status) throws InterruptedException {
		// Polls at most 500 × 10 ms = 5 s, then asserts so that a status that never arrives fails
		// showing the actual status.
		for (int i = 0; i < 500 && controller.getStatus() != status; i++) {
			Thread.sleep(10);
		}
		assertEquals(status, controller.getStatus());
	}

	/**
	 * A refusal means both that isValidCommand is false and that the call throws
	 * IllegalExecutionCommandException.
	 */
	private static void refused(ExecutionController controller, Commands command) throws Exception {
		assertFalse(command.toString(), controller.isValidCommand(command));
		try {
			switch (command) {
			case EXECUTE: controller.execute(); break;
			case PAUSE: controller.pause(); break;
			case PROCEED: controller.proceed(); break;
			case STEP_RETURN: controller.stepReturn(); break;
			case STOP: controller.stop(); break;
			// Any other command, here KILL.
			default: controller.kill();
			}
			fail(command + " accepted");
		} catch (IllegalExecutionCommandException e) {
			// refused
		}
	}

	@Test(timeout = 20000)
	public void runFollowsBranchesSetsArgumentAndReturnsModelBranch() throws Exception {
		SIBGraphCell a = step("A", true), b = step("B", false), c = step("C", false), d = step("D", false);
		edge(a, b, "ok");
		edge(a, d, "error");
		edge(b, c, "ok");
		// Model argument "p" sets B's "value", so B logs 42.
		model.getModelArguments().add(new Parameter("p", "value", b.getSIB()));
		model.getModelArguments().setValue("p", 42);
		// C leaving through "ok" makes the model return "finished".
		model.getModelArguments().add(new Branch("finished", "ok", c.getSIB()));
		LOG.setLength(0);
		ExecutionController controller = new ExecutionController(model);
		assertEquals("finished", controller.executeAndWait());
		assertEquals("A0B42C0", LOG.toString());
		assertEquals(Statuses.STOPPED, controller.getStatus());
	}

	@Test(timeout = 20000)
	public void unconnectedBranchEndsTheRunWithThatBranch() throws Exception {
		SIBGraphCell a = step("A", true), b = step("B", false);
		edge(a, b, "ok");
		// A now returns "error", which has no edge, so the run ends with "error" and B never runs.
		a.getSIB().setSIBParameter("next", "error");
		LOG.setLength(0);
		assertEquals("error", new ExecutionController(model).executeAndWait());
		assertEquals("A0", LOG.toString());
	}

	@Test(timeout = 20000)
	public void failingSIBEndsTheRunWithItsExecutionException() throws Exception {
		SIBGraphCell a = step("A", true), f = add(Fail.class, false);
		edge(a, f, "ok");
		ExecutionController controller = new ExecutionController(model);
		final List<ExceptionEvent> events = new ArrayList<ExceptionEvent>();
		controller.addExceptionListener(new ExceptionListener() {
			public void exceptionOccured(ExceptionEvent event) {
				events.add(event);
			}
		});
		try {
			controller.executeAndWait();
			fail("no exception");
		} catch (ExecutionException e) {
			assertSame(f, e.getSIBGraphCell());
			assertEquals("boom", e.getCause().getMessage());
			assertTrue(e.toString(), e.toString().contains(f.getName()));
			assertEquals(1, events.size());
			assertSame(e, events.get(0).getException());
		}
		// the next run of the controller does not reach the failing SIB
		a.getSIB().setSIBParameter("next", "error");
		assertEquals("error", controller.executeAndWait());
	}

	@Test
	public void modelWithoutOrWithTwoStartSIBsIsRefused() throws Exception {
		step("A", false);
		try {
			new ExecutionController(model);
			fail("no start SIB accepted");
		} catch (ModelNotExecutableException e) {
			assertEquals(ModelNotExecutableException.Reasons.NO_STARTSIB, e.getReason());
		}
		step("B", true);
		step("C", true);
		try {
			new ExecutionController(model);
			fail("two start SIBs accepted");
		} catch (ModelNotExecutableException e) {
			assertEquals(ModelNotExecutableException.Reasons.MORE_THAN_ONE_STARTSIB, e.getReason());
		}
	}

	@Test(timeout = 20000)
	public void pauseStepStopAndKillMoveThroughTheStates() throws Exception {
		SIBGraphCell g = add(Gate.class, true), b = step("B", false), c = step("C", false);
		edge(g, b, "ok");
		edge(b, c, "ok");
		LOG.setLength(0);
		// Drops permits left from earlier runs, so Gate blocks until this test releases one.
		GATE.drainPermits();
		ExecutionController controller = new ExecutionController(model);
		refused(controller, Commands.PAUSE);

		// step into a stopped controller: paused before the first SIB
		controller.stepInto();
		await(controller, Statuses.PAUSED);
		refused(controller, Commands.STEP_RETURN);
		// Paused before the first SIB, so the history is still empty.
		assertEquals(0, controller.getHistory().getHistoryItems().length);
		GATE.release();
		controller.stepOver();
		await(controller, Statuses.PAUSED);
		assertEquals(1, controller.getHistory().getHistoryItems().length);
		// Gate logs nothing, and the controller paused again before B.
		assertEquals("", LOG.toString());
		controller.proceed();
		assertEquals("ok", controller.waitForReturn());
		assertEquals("B0C0", LOG.toString());
		await(controller, Statuses.STOPPED);

		// pause while a SIB runs, then stop before the next one
		controller.execute();
		await(controller, Statuses.RUNNING);
		// Waits until the gate thread is blocked, so the pause below arrives while a SIB is
		// running.
		while (!GATE.hasQueuedThreads()) {
			Thread.sleep(5);
		}
		refused(controller, Commands.PROCEED);
		refused(controller, Commands.EXECUTE);
		controller.pause();
		// A pause during a running SIB only prepares; the status becomes PAUSED after the SIB
		// returns.
		assertEquals(Statuses.PREPARING_PAUSE, controller.getStatus());
		GATE.release();
		await(controller, Statuses.PAUSED);
		controller.stop();
		// A stopped run returns null instead of a branch.
		assertNull(controller.waitForReturn());
		await(controller, Statuses.STOPPED);
		// Stopped before B, so the log is unchanged.
		assertEquals("B0C0", LOG.toString());
		refused(controller, Commands.STOP);

		// kill: the controller stays dead
		controller.execute();
		await(controller, Statuses.RUNNING);
		while (!GATE.hasQueuedThreads()) {
			Thread.sleep(5);
		}
		controller.kill();
		await(controller, Statuses.DEAD);
		refused(controller, Commands.EXECUTE);
		refused(controller, Commands.KILL);
		// Frees the thread still blocked in Gate after the kill.
		GATE.release();
	}

	@Test(timeout = 20000)
	public void listenersHistoryAndRemoteSubjectSeeTheRun() throws Exception {
		final List<Object> seen = new ArrayList<Object>();
		ExecutionControllerInstancesListener instances = new ExecutionControllerInstancesListener() {
			public void newExecutionController(ControllerEvent event) {
				seen.add(event.getController());
			}
		};
		SIBGraphCell a = step("A", true), b = step("B", false);
		edge(a, b, "ok");
		ExecutionController.addExecutionControllerInstancesListener(instances);
		ExecutionController controller = new ExecutionController(model);
		// The listener is static, so it is removed at once to keep it from seeing controllers of
		// other tests.
		ExecutionController.removeExecutionControllerInstancesListener(instances);
		assertEquals(Arrays.asList(controller), seen);

		final List<Object> statuses = new ArrayList<Object>(), remote = new ArrayList<Object>();
		seen.clear();
		controller.addExecutionListener(new ExecutionListener() {
			public void sibFound(ExecutionEvent event) {
				seen.add("found " + event.getCell().getName() + " " + event.getBranchName());
			}

			public void sibExecuted(ExecutionEvent event) {
				seen.add("executed " + event.getCell().getName() + " " + event.getBranchName());
			}
		});
		controller.addExecutionStatusListener(new ExecutionStatusListener() {
			public void statusChanged(ExecutionStatusEvent event) {
				statuses.add(event.getNewStatus());
			}
		});
		controller.registerRemoteSubject((RemoteSubject) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class<?>[] { RemoteSubject.class }, new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) {
						remote.add(((ExecutionStatusEvent) args[0]).getNewStatus());
						return null;
					}
				}));
		assertEquals("ok", controller.executeAndWait());

		String an = a.getName(), bn = b.getName();
		// The start SIB is found with a null branch; every other SIB is found with the branch that
		// led to it.
		assertEquals(Arrays.asList("found " + an + " null", "executed " + an + " ok", "found " + bn + " ok",
				"executed " + bn + " ok"), seen);
		assertEquals(Arrays.asList(Statuses.RUNNING, Statuses.STOPPED), statuses);
		// The remote subject receives the same status changes as the listener, in the same order.
		assertEquals(statuses, remote);
		HistoryItem[] history = controller.getHistory().getHistoryItems();
		assertEquals(2, history.length);
		assertEquals(bn, history[1].getSibInfo().getSibName());
		assertEquals("ok", history[1].getBranchname());
	}

	@Test(timeout = 20000)
	public void expressionsReadValuesPutUnderEachScope() throws Exception {
		add(Scopes.class, true);
		SEEN.clear();
		ExecutionController controller = new ExecutionController(model);
		// Registered under the empty prefix, so "${twice(2)}" finds it.
		controller.getContextExpressionManager().addLocalFunction("", "twice",
				ExecutionControllerTest.class.getMethod("twice", int.class), false);
		assertEquals("ok", controller.executeAndWait());

		assertEquals("LPGD4", SEEN.get(1));
		ExecutionContext inner = (ExecutionContext) SEEN.get(0), thread = (ExecutionContext) SEEN.get(2);
		ExecutionContext global = controller.getGlobalExecutionContext();
		assertSame(thread, inner.getParent());
		assertSame(global, thread.getParent());
		assertEquals(Arrays.asList("L", "P", "G", "D"), Arrays.asList(inner.get("l"), thread.get("p"), global.get("g"), global.get("d")));
		// Each put stays in the context of its scope and no other.
		assertFalse(inner.containsKey("d") || inner.containsKey("p") || thread.containsKey("l"));
	}

	@Test
	public void globalFunctionsLeaveNewManagersWorking() throws Exception {
		Method twice = ExecutionControllerTest.class.getMethod("twice", int.class);
		ContextExpressionManager manager = new ContextExpressionManager();
		manager.addLocalFunction("", "twice", twice, false);
		try {
			// refused, as the manager has the name already: the global registry stays without it
			manager.addGlobalFunction("", "twice", twice, false);
			fail("duplicate name accepted");
		} catch (IllegalStateException e) {
			// A new manager can still register the name after the refusal.
			new ContextExpressionManager().addLocalFunction("", "twice", twice, false);
			// a global function under a default name
			manager.addGlobalFunction("Math", "sqrt", twice, true);
			// Building a manager must still succeed once that global function exists.
			new ContextExpressionManager();
		} finally {
			// Removed in all cases, so the static registry does not carry these names into other
			// tests.
			manager.removeGlobalFunction("", "twice");
			manager.removeGlobalFunction("Math", "sqrt");
		}
	}

	@Test(timeout = 20000)
	public void fixedThreadPoolGrowsAndRuns() throws Exception {
		step("A", true);
		LOG.setLength(0);
		try {
			ThreadPoolManager.useFixedThreadPool(1);
			// Grows the fixed pool from one thread to two before a run.
			ThreadPoolManager.useFixedThreadPool(2);
			assertEquals("ok", new ExecutionController(model).executeAndWait());
			assertEquals("A0", LOG.toString());
		} finally {
			// Restores the cached pool for the tests that follow.
			ThreadPoolManager.useCachedThreadPool(0);
		}
	}

	@Test(timeout = 20000)
	public void codeGeneratorBlocksFollowTheBranchesTheyReturn() throws Exception {
		// Registered globally, so every controller created afterwards can run CodeGeneratorBlock
		// SIBs.
		ExecutionController.registerGlobalSIBExecutor(CodeGeneratorBlock.class, new CodeGeneratorSIBExecutor());
		SIBGraphCell a = add(Gen.class, true), b = add(Gen.class, false), c = add(Gen.class, false);
		a.getSIB().setSIBParameter("text", "a");
		b.getSIB().setSIBParameter("text", "b");
		c.getSIB().setSIBParameter("text", "c");
		// A returns "no", so C runs and B does not ("ac"); C's "yes" has no edge and becomes the
		// model's result.
		a.getSIB().setSIBParameter("next", "no");
		edge(a, b, "yes");
		edge(a, c, "no");
		LOG.setLength(0);
		assertEquals("yes", new ExecutionController(model).executeAndWait());
		assertEquals("ac", LOG.toString());

		// an ignored interface finds no executor
		ExecutionController ignoring = new ExecutionController(model);
		// With the interface ignored, Gen has no executor, and the run fails with
		// SIBNotExecutableException as the cause.
		ignoring.ignoreInterface(CodeGeneratorBlock.class);
		try {
			ignoring.executeAndWait();
			fail("ignored interface executed");
		} catch (ExecutionException e) {
			assertTrue(e.getCause() instanceof SIBNotExecutableException);
		}
	}
}
