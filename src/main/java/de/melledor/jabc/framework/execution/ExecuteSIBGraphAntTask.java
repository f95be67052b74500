/*
 * Runs a SIB graph model from Ant. At execute time it builds a SIB loader from the configured
 * classpath and reads the model file named by the filename attribute. It then overwrites matching
 * model arguments with the nested parameter values, loads any submodel files, and runs everything
 * through an ExecutionController, blocking until the run ends. Ant fills the attributes and nested
 * elements through the setters and create methods before it calls execute, and any failure
 * surfaces as a BuildException.
 */
package de.melledor.jabc.framework.execution;

import de.melledor.Revision;
import de.melledor.jabc.framework.sib.parameter.ContextExpression;
import de.melledor.jabc.framework.sibgraph.model.ModelArguments;
import de.melledor.jabc.framework.sibgraph.model.SIBGraphModel;
import de.melledor.jabc.framework.sibgraph.model.SIBGraphModelFactory;
import de.melledor.jabc.framework.sibloader.ClassPathFilter;
import de.melledor.jabc.framework.sibloader.ClassPathSIBLoader;
import de.melledor.jabc.framework.sibloader.SIBLoader;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.Vector;

import org.apache.log4j.PropertyConfigurator;
import org.apache.tools.ant.BuildException;
import org.apache.tools.ant.Task;
import org.apache.tools.ant.types.FileList;
import org.apache.tools.ant.types.Path;

/**
 * ANT task to execute an SIB graph.
 */
@Revision("$Revision: 2525 $ $Date: 2008-01-11 00:09:39 +0100 (Fr, 11. Jan 2008) $")
public class ExecuteSIBGraphAntTask extends Task
{
	private String filename;
	private Path classpath;
	private Submodels submodels = null;
	
	//key value pairs for overriding model arguments in the model
	//defined in the jbc file
	private Vector<Parameter> parameters = new Vector<Parameter>();
	
    /**
     * @param filename the jabc model filename
     */
    public void setFilename(String filename)
    {
        this.filename = filename;
    }
    
    public void setClasspath(Path classpath)
    {
    	// A second classpath attribute is appended to the existing path instead of replacing it.
    	if (this.classpath == null)
    	{
    		this.classpath = classpath;
    	}
    	else
    	{
    		this.classpath.append(classpath);
    	}
    }
    
    /**
     * The root Path is created lazily on the first nested classpath element, and each call returns
     * a fresh child path that Ant fills in.
     */
    public Path createClasspath()
    {
    	if (classpath == null)
    	{
    		classpath = new Path(getProject());
    	}
    	return classpath.createPath();
    }
    
    /**
     * @return a submodel that will be loaded together with the base model.
     */
    public Submodels createSubmodels()
    {
    	// Each call replaces the previously created Submodels, so only the files of the last
    	// nested submodels element get loaded.
    	Submodels submodels = new Submodels();
    	this.submodels = submodels;
    	return  submodels;
    }
    
    public Parameter createParameter()
    {
    	Parameter parameter = new Parameter();
    	// Parameters are applied in the order added, so a name given twice ends with the later
    	// value.
    	parameters.add(parameter);
    	return parameter;
    }
    
    private void initLog4j()
    {
		Properties log4jProperties = new Properties();

		// The root logger is set to WARN and writes to the console on every execute call.
		log4jProperties.put("log4j.rootLogger", "WARN, JABC");
		log4jProperties.put("log4j.appender.JABC", "org.apache.log4j.ConsoleAppender");
		log4jProperties.put("log4j.appender.JABC.layout", "org.apache.log4j.PatternLayout");
		log4jProperties.put("log4j.appender.JABC.layout.ConversionPattern", "%d %-5p [%t] %-17c{2} (%13F:%L) %3x - %m%n");

		PropertyConfigurator.configure(log4jProperties);
    }
    
    private SIBLoader createSIBLoader()
    {
        // Expects classpath to have been set or created before execute, since its entries seed the
        // loader.
        return new ClassPathSIBLoader(new ClassPathFilter(), classpath.list());
    }
    
    /**
     * Used for submodel files, while the overload below reads the task's own filename.
     */
    private SIBGraphModel loadModel(SIBLoader sibLoader, String filename) throws IOException
    {
    	return SIBGraphModelFactory.read(sibLoader, new File(filename));
    }
    
    private SIBGraphModel loadModel(SIBLoader sibLoader) throws IOException
    {
    	return SIBGraphModelFactory.read(sibLoader, new File(filename));
    }
    
    /* (non-Javadoc)
	 * @see org.apache.tools.ant.Task#execute()
	 */
	public void execute()
	{
		initLog4j();

	    SIBLoader sibLoader = createSIBLoader();
	    SIBGraphModel model = null;
	    try
        {
            // On a read failure nothing runs and the build fails.
            model = loadModel(sibLoader);
        }
        catch (IOException ioe)
        {
            throw new BuildException(ioe);
        }
	            
        if (model !=  null)
        {
        	try
            {
        		ModelArguments modelArgs = model.getModelArguments();
        		for (Parameter parameter : parameters)
        		{
        			// The model's declared parameter class decides how the string from Ant is
        			// turned into a value.
        			de.melledor.jabc.framework.sibgraph.model.Parameter p = modelArgs.firstParameter(parameter.getName());
        			Class<?> clazz = p.getParameterClass();
        			Object value = null;
        			if (clazz.equals(String.class))
        			{
        				value = parameter.getValue();
        			}
        			else if (clazz.equals(ContextExpression.class))
        			{
        				// The current expression object is copied and only its expression text is
        				// changed, so the model's existing instance is not altered before setValue
        				// swaps in the copy.
        				ContextExpression e = ((ContextExpression)p.getCurrentValue()).clone();
        				e.setExpression(parameter.getValue());
        				value = e;
        			}
        			else
        			{
        				// other types are built through their String constructor
        				Constructor<?> constructor = clazz.getConstructor(String.class);
        				// Other types need a public constructor taking a String; without one,
        				// getConstructor throws and the catch below fails the build without
        				// executing the graph.
        				value = constructor.newInstance(parameter.getValue());
        			}
        			// For example, a parameter declared as Integer with value "5" is stored as the
        			// result of new Integer("5").
        			modelArgs.setValue(parameter.getName(), value);
        		}
	            
	            // The base model is added first, then each submodel in file-list order.
	            ExecutionController controller = new ExecutionController(model);
	            controller.addModel(model);
	            if (submodels != null)
	            {
	            	for (FileList.FileName submodel : submodels.filelist)
	            	{
	            		controller.addModel(loadModel(sibLoader, submodel.getName()));
	            	}
	            }
	            controller.executeAndWait();
            }
            catch (Exception e)
            {
                // Reflection errors, load failures of submodels and execution errors all end up
                // here.
                throw new BuildException(e);
            }
        }
	}
	
	public class Submodels
	{
		/**
		 * The outer task reads this list directly when adding submodels.
		 */
		private List<FileList.FileName> filelist = new ArrayList<FileList.FileName>();
		public void addFile(FileList.FileName filename)
		{
			filelist.add(filename);
		}
	}
	
	/**
	 * Holds one name and value pair from a nested parameter element; both stay null until Ant sets
	 * them.
	 */
	public class Parameter
	{
		private String name;
		private String value;
		public void setName(String name)
		{
			this.name = name;
		}
		public void setValue(String value)
		{
			this.value = value;
		}
		public String getName()
		{
			return name;
		}	
		public String getValue()
		{
			return value;
		}
		
	}
}
