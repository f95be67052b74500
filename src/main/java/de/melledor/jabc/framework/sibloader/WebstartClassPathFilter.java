/*
 * Configures a class path filter for Web Start launches with one regular expression for jar paths
 * to include and a list of regular expressions for library jars to exclude.
 */
package de.melledor.jabc.framework.sibloader;

import de.melledor.Revision;

@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class WebstartClassPathFilter extends ClassPathFilter{
	
	
	public WebstartClassPathFilter(){
		// Matches any path ending in a jar whose name, after "RM", has only letters, digits, '_',
		// '.' or '-', such as "lib/RMtools-1.2.jar".
		includes = new String[]{".*RM([a-z]|[A-Z]|[0-9]|_|\\.|-)*\\.jar"};
		excludes =	new String[]{	".*ant\\.jar" , 
				".*ant-launcher\\.jar" , 
				".*jsch-.*\\.jar" , 
				".*bsh-.*\\.jar",
				".*commons.*\\.jar",
				".*ekit-.*\\.jar",
				".*jgraphaddons.*\\.jar",
				".*log4j-.*\\.jar",
				".*looks-.*\\.jar",
				".*taxonomyeditor.jar",
				".*xstream-.*\\.jar",
				".*junit-.*\\.jar",
				".*jgraph-.*\\.jar",
				".*velocity.*\\.jar",
				".*beanshell.*\\.jar",
				".*batik.*\\.jar",
				".*jep.*\\.jar",
				".*sibcreator.*\\.jar"};
	}
}
