package de.melledor.jabc.framework.xstream;

import com.thoughtworks.xstream.XStream;
import com.thoughtworks.xstream.converters.Converter;
import com.thoughtworks.xstream.io.xml.DomDriver;
import com.thoughtworks.xstream.security.AnyTypePermission;

import de.melledor.Revision;
import de.melledor.jabc.framework.ABCClassLoader;
import de.melledor.jabc.framework.sib.parameter.ContextElement;
import de.melledor.jabc.framework.sib.parameter.ContextExpression;
import de.melledor.jabc.framework.sib.parameter.ListBox;
import de.melledor.jabc.framework.sib.parameter.MultiObject;
import de.melledor.jabc.framework.sib.parameter.Reference;
import de.melledor.jabc.framework.sib.parameter.SIBLink;
import de.melledor.jabc.framework.sib.parameter.conditions.Conditions;
import de.melledor.jabc.framework.sib.parameter.foundation.ContextElementFoundation;
import de.melledor.jabc.framework.sib.parameter.foundation.ContextExpressionFoundation;
import de.melledor.jabc.framework.sib.parameter.foundation.ContextKeyFoundation;
import de.melledor.jabc.framework.sib.parameter.foundation.ExtendedFileFoundation;
import de.melledor.jabc.framework.sib.parameter.foundation.JavaBeanReferenceFoundation;
import de.melledor.jabc.framework.sib.parameter.foundation.ListBoxFoundation;
import de.melledor.jabc.framework.sib.parameter.foundation.MultiObjectFoundation;
import de.melledor.jabc.framework.sib.parameter.foundation.ObjectReferenceFoundation;
import de.melledor.jabc.framework.sib.parameter.foundation.PasswordFoundation;
import de.melledor.jabc.framework.sib.parameter.foundation.ReferenceFoundation;
import de.melledor.jabc.framework.sib.parameter.foundation.SIBLinkFoundation;
import de.melledor.jabc.framework.sib.parameter.foundation.StrictCollectionFoundation;
import de.melledor.jabc.framework.sib.parameter.foundation.StrictListFoundation;
import de.melledor.jabc.framework.sib.parameter.foundation.VariableFoundation;
import de.melledor.jabc.framework.sibgraph.PaintCell;
import de.melledor.jabc.framework.sibgraph.SIBGraphCell;
import de.melledor.jabc.framework.sibgraph.SIBGraphEdge;
import de.melledor.jabc.framework.sibgraph.model.Branch;
import de.melledor.jabc.framework.sibgraph.model.Parameter;
import de.melledor.jabc.framework.sibgraph.model.SIBGraphModel;
import de.melledor.jabc.framework.sibloader.SIBFinder;
import de.melledor.jabc.framework.util.Singleton;

import java.io.Reader;
import java.io.Writer;

/**
 * Central XStream configuration for reading and writing models.
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class XStreamUtil implements Singleton {

    /**
     * Current version of the file format
     */
    public static String JABC_FORMAT = "2.1";

    /**
     * Singleton
     */
    private static XStreamUtil instance = null;

    /**
     * global Instance of SIBLoader
     */
    private static SIBFinder sibloader;

    /**
     * the project root while generating the xml file
     */
    private static String projectRoot;

    /**
     * xstream
     */
    private XStream xstream = null;

    /**
     * Constructor
     */
    private XStreamUtil() {

        // DomDriver reads the whole document into a DOM tree using the JDK's XML parser.
        xstream = new XStream(new DomDriver());
        // Objects are written in full each time they occur and no reference attributes are
        // written. A cyclic object graph cannot be written in this mode.
        xstream.setMode(XStream.NO_REFERENCES);
        // models hold values of any SIB parameter type
        xstream.addPermission(AnyTypePermission.ANY);

        // The converters get the mapper so the node names they write and read follow the aliases
        // set below.
        xstream.registerConverter(new SIBGraphModelConverter(xstream.getMapper()));
        xstream.registerConverter(new SIBGraphCellConverter(xstream.getMapper()));
        xstream.registerConverter(new SIBGraphEdgeConverter(xstream.getMapper()));
        xstream.registerConverter(new SIBParameterConverter(xstream.getMapper()));
        // Priority 1 is above the default used for the other registrations, so this converter is
        // asked before FileConverter and the rest for any type it accepts.
        xstream.registerConverter(new ExtendedFileConverter(xstream.getMapper()), 1);
        xstream.registerConverter(new MissingObjectConverter(xstream.getMapper()));
        xstream.registerConverter(new PaintCellConverter());
        xstream.registerConverter(new BranchConverter());
        xstream.registerConverter(new ParameterConverter());
        xstream.registerConverter(new Rectangle2DConverter());
        xstream.registerConverter(new ConditionsConverter());
        xstream.registerConverter(new FileConverter());
        xstream.registerConverter(new PasswordFoundationConverter());

        // set backward compatibility alias's
        xstream.alias("model", SIBGraphModel.class);
        // Aliases work both ways: toXML writes the short name and fromXML maps it back to the
        // class.
        xstream.alias("sib", SIBGraphCell.class);
        xstream.alias("cell", PaintCell.class);
        xstream.alias("edge", SIBGraphEdge.class);
        xstream.alias("branch", Branch.class);
        xstream.alias("parameter", Parameter.class);
        xstream.alias("conditions", Conditions.class);
        xstream.alias("scope", ContextElement.Scope.class);

        // map old parameter class names to the current classes
        xstream.alias("de.melledor.common.sib.parameter.ListBox", ListBox.class);
        xstream.alias("de.melledor.common.sib.parameter.ContextExpression", ContextExpression.class);
        xstream.alias("de.melledor.common.sib.parameter.MultiObject", MultiObject.class);
        xstream.alias("de.melledor.common.sib.parameter.Reference", Reference.class);
        xstream.alias("de.melledor.common.sib.parameter.SIBLink", SIBLink.class);
        // Old parameter types with no current class load as MissingObject, so such documents still
        // parse instead of failing on class lookup.
        xstream.alias("de.melledor.common.sib.parameter.Expression", MissingObject.class);
        xstream.alias("de.melledor.common.sib.parameter.Filename", MissingObject.class);
        xstream.alias("de.melledor.common.sib.parameter.CheckBox", MissingObject.class);

        // short aliases for the foundation classes
        xstream.alias("ContextElementFoundation", ContextElementFoundation.class);
        xstream.alias("ContextExpressionFoundation", ContextExpressionFoundation.class);
        xstream.alias("ContextKeyFoundation", ContextKeyFoundation.class);
        xstream.alias("ExtendedFileFoundation", ExtendedFileFoundation.class);
        xstream.alias("JavaBeanReferenceFoundation", JavaBeanReferenceFoundation.class);
        xstream.alias("ListBoxFoundation", ListBoxFoundation.class);
        xstream.alias("MultiObjectFoundation", MultiObjectFoundation.class);
        xstream.alias("ObjectReferenceFoundation", ObjectReferenceFoundation.class);
        xstream.alias("PasswordFoundation", PasswordFoundation.class);
        xstream.alias("ReferenceFoundation", ReferenceFoundation.class);
        xstream.alias("SIBLinkFoundation", SIBLinkFoundation.class);
        xstream.alias("StrictCollectionFoundation", StrictCollectionFoundation.class);
        xstream.alias("StrictListFoundation", StrictListFoundation.class);
        xstream.alias("VariableFoundation", VariableFoundation.class);
    }

    /**
     * Provides access to global instance of this class
     *
     * @return The global instance for this application
     */
    public static XStreamUtil getInstance() {
        // The outer check skips the lock once the instance exists. The inner check stops a second
        // construction by a thread that was waiting on the lock.
        if (instance == null) {
            synchronized (XStreamUtil.class) { // checked locking is not
                // threadsafe in every jvm
                if (instance == null) instance = new XStreamUtil();
            }
        }
        return instance;
    }

    /**
     * get the global XStream Instance
     * @return XStream instance
     */
    public XStream getXStream() {
        return xstream;
    }

    /**
     * register your converter
     * @param converter the converter you're about to register
     */
    public static void registerConverter(Converter converter) {
        // Registers on the shared instance, so every later conversion through this class uses the
        // converter.
        getInstance().xstream.registerConverter(converter);
    }

    /**
     * convert an object to an xml representation
     * @param object the object to convert
     * @param out target for the result
     */
    public static void toXML(Object object, Writer out) {
        // The class loader is set again on each call, so class lookup always goes through
        // ABCClassLoader's current loader. It is set on the shared instance.
        getInstance().xstream.setClassLoader(ABCClassLoader.getClassLoader());
        getInstance().xstream.toXML(object, out);
    }

    /**
     * convert an object to an xml representation
     * @param object the object to convert
     * @return string representation
     */
    public static String toXML(Object object) {
        getInstance().xstream.setClassLoader(ABCClassLoader.getClassLoader());
        return getInstance().xstream.toXML(object);
    }

    /**
     * convert an xml representation back to an object
     * @param reader the xml
     * @param loader the siblib
     * @return the restored object
     */
    public static Object fromXML(Reader reader, SIBFinder loader) {
        // The loader is stored before parsing so it is available through getSIBLoader while the
        // document is read. It stays set after the call returns.
        sibloader = loader;
        getInstance().xstream.setClassLoader(ABCClassLoader.getClassLoader());
        return getInstance().xstream.fromXML(reader);
    }

    /**
     * convert an xml representation back to an object
     * @param xml xml
     * @param loader siblib
     * @return restored object
     */
    public static Object fromXML(String xml, SIBFinder loader) {
        sibloader = loader;
        getInstance().xstream.setClassLoader(ABCClassLoader.getClassLoader());
        return getInstance().xstream.fromXML(xml);
    }

    /**
     * set the siblibloader
     * @param loader siblibloader
     */
    public static void setSIBLoader(SIBFinder loader) {
        sibloader = loader;
    }

    /**
     * get the siblibloader
     * @return siblibloader
     */
    public static SIBFinder getSIBLoader() {
        return sibloader;
    }

    /**
     * get the project root
     * @return project root
     */
    public static String getProjectRoot() {
        return projectRoot;
    }

    /**
     * set the project root - while generating the xml file
     * @param projectRoot project root
     */
    public static void setProjectRoot(String projectRoot) {
        // Static and shared by all callers. Nothing in this class resets it after a conversion.
        XStreamUtil.projectRoot = projectRoot;
    }

}
