package de.melledor.jabc.sib.controlsib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import de.melledor.jabc.framework.execution.ExecutionController;
import de.melledor.jabc.framework.execution.ExecutionEnvironment;
import de.melledor.jabc.framework.execution.ExecutionStep;
import de.melledor.jabc.framework.execution.ExecutionThread;
import de.melledor.jabc.framework.execution.event.Message;
import de.melledor.jabc.framework.execution.exceptions.IllegalBranchException;
import de.melledor.jabc.framework.execution.event.MessageListener;
import de.melledor.jabc.framework.execution.event.MessageManager;
import de.melledor.jabc.framework.execution.eventhandling.Event;
import de.melledor.jabc.framework.execution.history.HistoryItem;
import de.melledor.jabc.framework.execution.sibexecutor.SIBExecutor;
import de.melledor.jabc.framework.execution.successorfinder.DefaultSuccessorFinder;
import de.melledor.jabc.framework.sib.SIBClassWrapper;
import de.melledor.jabc.framework.sib.annotation.SIBClass;
import de.melledor.jabc.framework.sib.parameter.ContextExpression;
import de.melledor.jabc.framework.sibgraph.SIBGraphCell;
import de.melledor.jabc.framework.sibgraph.SIBGraphEdge;
import de.melledor.jabc.framework.sibgraph.model.Branch;
import de.melledor.jabc.framework.sibgraph.model.Parameter;
import de.melledor.jabc.framework.sibgraph.model.SIBGraphModel;
import de.melledor.jabc.framework.sibgraph.model.SIBGraphModelConstants;
import de.melledor.jabc.framework.sibgraph.model.SIBGraphModelMacros;
import de.melledor.jabc.sib.Executable;
import de.melledor.jabc.sib.Hierarchy;
import de.melledor.jabc.sib.MacroSIB;
import de.melledor.jabc.sib.ThreadSIB;

import java.awt.geom.Point2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * The control SIBs, events and submodels, each run in a small model by an ExecutionController.
 */
public class ControlSIBsTest {

    /**
     * Shared by SIBs running on several threads, hence a synchronized StringBuffer. run() clears
     * it before each execution.
     */
    static final StringBuffer LOG = new StringBuffer();

    @SIBClass("test-control-log")
    public static class Log implements Executable {
        /**
         * trace returns next, which must be one of these branch names.
         */
        public static final String[] BRANCHES = {"default", "other"};
        public String text = "x";
        public String next = "default";

        public String trace(ExecutionEnvironment env) {
            LOG.append(text);
            return next;
        }
    }

    /** Logs the identifier of the event a listener stored under "event1". */
    @SIBClass("test-control-log-event")
    public static class LogEvent implements Executable {
        public static final String[] BRANCHES = {"default"};

        public String trace(ExecutionEnvironment env) {
            // Needs an Event stored under "event1" in the local context. Without one this throws
            // instead of logging.
            LOG.append("woke:" + ((Event) env.getLocalContext().get("event1")).getIdentifier());
            return "default";
        }
    }

    /** Takes "again" until the listener has logged that it woke. */
    @SIBClass("test-control-until")
    public static class Until implements Executable {
        public static final String[] BRANCHES = {"default", "again"};

        public String trace(ExecutionEnvironment env) {
            // Polls every 10 ms through the "again" edge until some SIB has logged "woke".
            if (LOG.indexOf("woke") >= 0) {
                return "default";
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // try again
            }
            // An interrupt only cuts the wait short; the SIB still loops.
            return "again";
        }
    }

    public interface Marked {
    }

    /** Runs only through an executor registered for Marked. */
    @SIBClass("test-control-marked")
    public static class MarkedSIB implements Marked {
        /**
         * This class has no trace method, so it can run only through an executor registered for
         * Marked.
         */
        public static final String[] BRANCHES = {"default"};
    }

    public static class MarkExecutor implements SIBExecutor {
        public Object executeSIB(ExecutionController c, ExecutionThread t, ExecutionEnvironment e, SIBGraphCell cell, ExecutionStep s) {
            LOG.append("custom");
            return "default";
        }
    }

    /** Sends the Log SIBs along their "other" branch. */
    public static class OtherFinder extends DefaultSuccessorFinder {
        public SIBGraphCell findSuccessor(ExecutionThread t, SIBGraphCell cell, Object result) throws IllegalBranchException {
            // Log SIBs are sent along "other" whatever they returned; every other SIB keeps its
            // own result.
            return super.findSuccessor(t, cell, cell.getSIB().getObject() instanceof Log ? "other" : result);
        }
    }

    /**
     * Each added cell sits 250 further right. A fresh test instance starts again at 0.
     */
    private double x;

    /**
     * Kept after run() so the history can be read once execution has ended.
     */
    private static ExecutionController controller;

    private SIBGraphCell add(SIBGraphModel model, Class<?> sibClass) {
        x += 250;
        return model.insert(new Point2D.Double(x, 0), new SIBClassWrapper(sibClass));
    }

    private SIBGraphCell log(SIBGraphModel model, String text) {
        SIBGraphCell cell = add(model, Log.class);
        ((Log) cell.getSIB().getObject()).text = text;
        return cell;
    }

    private static SIBGraphEdge edge(SIBGraphModel model, SIBGraphCell source, SIBGraphCell target, String branch) {
        SIBGraphEdge edge = model.connect(source, target);
        edge.getBranch().add(branch);
        return edge;
    }

    private static SIBGraphModel model(String name) {
        SIBGraphModel model = new SIBGraphModel();
        SIBGraphModelConstants.setModelname(model, name);
        return model;
    }

    private static void start(SIBGraphCell cell) {
        cell.getSIB().setUserObject("ABC$START", Boolean.TRUE);
    }

    /**
     * The cell's SIB must implement Hierarchy, or the cast throws.
     */
    private static void refer(SIBGraphCell cell, SIBGraphModel model) {
        ((Hierarchy) cell.getSIB().getObject()).flashModel(cell, model);
    }

    /** A model of one Log SIB that leaves by the model branch "done". */
    private SIBGraphModel child(String text) {
        SIBGraphModel model = model(text);
        SIBGraphCell cell = log(model, text);
        start(cell);
        // The model leaves by its branch "done" when the Log SIB takes "default".
        model.getModelArguments().add(new Branch("done", "default", cell.getSIB()));
        return model;
    }

    /**
     * Gives the first MacroSIB cell, or null when the model has none.
     */
    private static SIBGraphCell macro(SIBGraphModel model) {
        for (SIBGraphCell cell : model.getSIBGraphCells()) {
            if (cell.getSIB().getObject() instanceof MacroSIB) {
                return cell;
            }
        }
        return null;
    }

    /**
     * @return the exit branch of the main path, after every thread has ended
     */
    private static String run(SIBGraphModel main, SIBGraphModel... models) throws Exception {
        LOG.setLength(0);
        controller = new ExecutionController(main);
        // The controller needs every model it runs, the main model included.
        controller.addModel(main);
        for (SIBGraphModel model : models) {
            controller.addModel(model);
        }
        controller.execute();
        // The main path's exit is taken first. Waiting on the controller afterwards makes sure
        // every thread, and so the whole LOG, is finished.
        String exit = controller.getThreadContainer().getFirstThread().waitForReturn();
        controller.waitForReturn();
        return exit;
    }

    @Test(timeout = 20000)
    public void nestedForksJoinAndContinueOnce() throws Exception {
        // S forks into F2, which forks A and B into J2 and then C, and into D. C and D join at J1
        // before E.
        SIBGraphModel m = model("fork");
        SIBGraphCell s = log(m, "S"), f1 = add(m, ForkSIB.class), f2 = add(m, ForkSIB.class);
        SIBGraphCell a = log(m, "A"), b = log(m, "B"), c = log(m, "C"), d = log(m, "D"), e = log(m, "E");
        SIBGraphCell j1 = add(m, JoinSIB.class), j2 = add(m, JoinSIB.class);
        start(s);
        edge(m, s, f1, "default");
        edge(m, f1, f2, "Thread1");
        edge(m, f1, d, "Thread2");
        edge(m, f2, a, "Thread1");
        edge(m, f2, b, "Thread2");
        edge(m, a, j2, "default");
        edge(m, b, j2, "default");
        edge(m, j2, c, "default");
        edge(m, c, j1, "default");
        edge(m, d, j1, "default");
        edge(m, j1, e, "default");

        assertEquals("default", run(m));
        String log = LOG.toString();
        char[] sorted = log.toCharArray();
        Arrays.sort(sorted);
        // The sorted log equals "ABCDES" only if every SIB ran exactly once, so E runs once
        // although two joins lead to it.
        assertEquals(log, "ABCDES", new String(sorted));
        assertTrue(log, log.startsWith("S") && log.endsWith("E"));
        assertTrue(log, log.indexOf('C') > log.indexOf('A') && log.indexOf('C') > log.indexOf('B'));
        // the history labels the branch-less steps of forks and joins
        List<String> labels = new ArrayList<String>();
        for (HistoryItem item : controller.getHistory().getHistoryItems()) {
            labels.add(item.getBranchname());
        }
        // Fork and join steps take no branch, yet each must still carry a label, never null.
        assertTrue(labels.toString(), labels.contains("(all branches)") && !labels.contains(null));
    }

    @Test(timeout = 20000)
    public void executeAndWaitGivesTheExitOfTheMainPathAfterAllThreads() throws Exception {
        SIBGraphModel t = model("t");
        SIBGraphCell until = add(t, Until.class);
        start(until);
        // The thread model loops until the main path's last Log writes "woke", so it outlives the
        // main path.
        edge(t, until, until, "again");
        t.getModelArguments().add(new Branch("delivered", "default", until.getSIB()));
        SIBGraphModel m = model("main");
        SIBGraphCell thread = add(m, ThreadSIB.class), fork = add(m, ForkSIB.class), join = add(m, JoinSIB.class);
        SIBGraphCell a = log(m, "A"), b = log(m, "B"), end = log(m, "woke");
        start(thread);
        refer(thread, t);
        edge(m, thread, fork, "default");
        edge(m, fork, a, "Thread1");
        edge(m, fork, b, "Thread2");
        edge(m, a, join, "default");
        edge(m, b, join, "default");
        edge(m, join, end, "default");
        m.getModelArguments().add(new Branch("next", "default", end.getSIB()));

        ExecutionController controller = new ExecutionController(m);
        controller.addModel(m);
        controller.addModel(t);
        // Forty runs on one controller catch races between the main path ending and the thread
        // ending. LOG is cleared each time, or Until would see the previous "woke" at once.
        for (int i = 0; i < 40; i++) {
            LOG.setLength(0);
            assertEquals("run " + i, "next", controller.executeAndWait());
            // executeAndWait must return only after the lingering thread is gone too.
            assertEquals(0, controller.getThreadContainer().getCurrentThreads().length);
        }
    }

    @Test(timeout = 20000)
    public void threadSIBAndMultipleGraphSIBRunTheirModels() throws Exception {
        SIBGraphModel m = model("parallel"), t = child("t"), a = child("a"), b = child("b");
        SIBGraphCell thread = add(m, ThreadSIB.class), multiple = add(m, MultipleGraphSIB.class), end = log(m, "E");
        start(thread);
        refer(thread, t);
        MultipleGraphSIB.addModel(multiple, a);
        MultipleGraphSIB.addModel(multiple, b);
        edge(m, thread, multiple, "default");
        // The JOIN branch is taken only after both models have run, hence a and b before E. A log
        // length of 4 means t, a, b and E each ran once.
        edge(m, multiple, end, MultipleGraphSIB.JOIN);

        assertEquals("default", run(m, t, a, b));
        String log = LOG.toString();
        assertEquals(log, 4, log.length());
        assertTrue(log, log.contains("t") && log.indexOf('a') < log.indexOf('E') && log.indexOf('b') < log.indexOf('E'));
    }

    @Test(timeout = 20000)
    public void setSIBExecutorAndSetSuccessorFinderChangeHowTheNextSIBsRun() throws Exception {
        SIBGraphModel m = model("executor");
        SIBGraphCell bad = add(m, SetSIBExecutor.class), good = add(m, SetSIBExecutor.class), marked = add(m, MarkedSIB.class);
        start(bad);
        ((SetSIBExecutor) bad.getSIB().getObject()).theInterface = Marked.class.getName();
        ((SetSIBExecutor) bad.getSIB().getObject()).sibExecutor = "no.such.Executor";
        ((SetSIBExecutor) good.getSIB().getObject()).theInterface = Marked.class.getName();
        ((SetSIBExecutor) good.getSIB().getObject()).sibExecutor = MarkExecutor.class.getName();
        SIBGraphCell finder = add(m, SetSuccessorFinder.class), next = log(m, "N");
        ((SetSuccessorFinder) finder.getSIB().getObject()).successorFinder = OtherFinder.class.getName();
        // The unknown executor class sends bad along "error", the only edge it has.
        edge(m, bad, good, "error");
        edge(m, good, marked, "default");
        edge(m, marked, finder, "default");
        edge(m, finder, next, "default");
        edge(m, next, log(m, "D"), "default");
        edge(m, next, log(m, "O"), "other");

        assertEquals("default", run(m));
        // "custom" comes from MarkExecutor. N returns "default", but OtherFinder sends it to O, so
        // D never runs.
        assertEquals("customNO", LOG.toString());
    }

    @Test(timeout = 20000)
    public void firedEventWakesListenerAndStartsAddListenerModel() throws Exception {
        ContextExpression key = new ContextExpression("key1", String.class, false);
        SIBGraphModel handled = child("h");
        SIBGraphModel firing = model("firing");
        SIBGraphCell fire = add(firing, FireEvent.class), until = add(firing, Until.class);
        start(fire);
        ((FireEvent) fire.getSIB().getObject()).eventKey = key;
        edge(firing, fire, until, "default");
        // FireEvent fires again each round until the listener has woken. A fire that comes before
        // the listener waits is therefore not the only one.
        edge(firing, until, fire, "again");
        firing.getModelArguments().add(new Branch("done", "default", until.getSIB()));

        SIBGraphModel m = model("events");
        SIBGraphCell addListener = add(m, AddListener.class), thread = add(m, ThreadSIB.class);
        SIBGraphCell listener = add(m, DefaultListener.class), logEvent = add(m, LogEvent.class);
        start(addListener);
        refer(addListener, handled);
        refer(thread, firing);
        ((DefaultListener) listener.getSIB().getObject()).eventKey = key;
        edge(m, addListener, thread, "default");
        edge(m, thread, listener, "default");
        edge(m, listener, logEvent, "default");

        assertEquals("default", run(m, handled, firing));
        // "h" shows that the model given to AddListener ran as well.
        assertTrue(LOG.toString(), LOG.indexOf("woke:key1") >= 0 && LOG.indexOf("h") >= 0);
    }

    @Test
    public void messageReachesRegisteredListener() {
        MessageManager manager = new MessageManager();
        final List<Message> received = new ArrayList<Message>();
        manager.registerMessageListener("m", new MessageListener() {
            public void sendMessage(Message message) {
                received.add(message);
            }

            public int getNumberOfNextMessageInstance(String messageName) {
                return received.size();
            }
        });
        Message first = new Message("m"), second = new Message("m");
        manager.sendMessage(first);
        manager.sendMessage(new Message("other"));
        manager.sendMessage(second);
        // Only the listener registered under "m" receives messages, in send order. "other" reaches
        // nobody.
        assertEquals(Arrays.asList(first, second), received);
    }

    @Test(timeout = 20000)
    public void submodelRunsLikeTheSelectionAndInliningRestoresIt() throws Exception {
        SIBGraphModel m = model("main");
        SIBGraphCell a = log(m, "A"), b = log(m, "B"), c = log(m, "C"), d = log(m, "D");
        start(a);
        ((Log) b.getSIB().getObject()).next = "other";
        edge(m, a, b, "default");
        SIBGraphEdge bc = edge(m, b, c, "default");
        edge(m, b, d, "other");
        edge(m, c, d, "default");
        // The model argument "btext" stands for B's text parameter.
        m.getModelArguments().add(new Parameter("btext", "text", b.getSIB()));
        assertEquals("default", run(m));
        assertEquals("ABD", LOG.toString());

        // B, C and their edge become a single MacroSIB, so the four cells shrink to three: A, the
        // macro and D.
        SIBGraphModel sub = SIBGraphModelMacros.createSubModel(new Object[] {b, c, bc}, m, "bc", uid -> new SIBClassWrapper(MacroSIB.class));
        assertEquals(3, m.getSIBGraphCells().length);
        SIBGraphCell macro = macro(m);
        assertNotNull(macro);
        // The submodel has to be handed to the controller, or the macro SIB cannot run it.
        assertEquals("default", run(m, sub));
        assertEquals("ABD", LOG.toString());
        // the model argument now reaches B through the macro SIB
        m.getModelArguments().setValue("btext", "b");
        run(m, sub);
        assertEquals("AbD", LOG.toString());

        // Inlining puts B and C back in place of the macro; B keeps the text "b" set through the
        // argument.
        SIBGraphModelMacros.replaceGraphSIB(macro, sub);
        assertEquals(4, m.getSIBGraphCells().length);
        assertNull(macro(m));
        assertEquals("default", run(m));
        assertEquals("AbD", LOG.toString());
    }
}
