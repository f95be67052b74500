/*
 * Keeps a file path as a string in which a leading {name} stands for a named folder, and converts
 * it in both directions. Folders come from two maps. One is static and shared by every instance;
 * it is filled at class load with user.dir, user.home, java.home and tmp. The other belongs to
 * each instance. evaluate and toFile replace a leading placeholder with that folder's canonical
 * path, trying global folders first. parse works the other way: for each folder whose canonical
 * path starts the stored text, it proposes one placeholder form.
 */
package de.melledor.jabc.framework.util;

import de.melledor.Revision;

import java.io.File;
import java.io.IOException;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

// A file path whose leading folder may be written as a {name} placeholder
// for a registered global or instance folder.
@Revision("$Revision: 6484 $ $Date: 2009-06-05 10:33:59 +0200 (Fr, 05. Jun 2009) $")
public class ExpressionFile {
	
	private String expression;
	/**
	 * Shared by all instances, so a folder put here changes evaluate and parse for every
	 * ExpressionFile; HashMap order decides which entry is tried first.
	 */
	private static Map<String, File> staticFolders = new HashMap<String, File>();
	private Map<String, File> folders = new HashMap<String, File>();
	
	static {
		putGlobalFolder("user.dir", new File(System.getProperty("user.dir")));
		putGlobalFolder("user.home", new File(System.getProperty("user.home")));
		putGlobalFolder("java.home", new File(System.getProperty("java.home")));
		putGlobalFolder("tmp", new File(System.getProperty("java.io.tmpdir")));		
	}
	
	public ExpressionFile(File file) {
		update(file);
	}
	
	public void update(File file) {
		checkNotNull("update", "file", file);
		// The canonical form lets parse compare it by plain string prefix against the canonical
		// folder paths.
		expression = normalize(file);	
	}
	
	public void update(String expression) {
		this.expression = expression;
	}
	
	public File toFile() {
		return new File(evaluate());
	}
	
	public static void putGlobalFolder(String name, File file) {
		put("putGlobalFolder", staticFolders, name, file);
	}
		
	public void putFolder(String name, File file) {
		put("putFolder", folders, name, file);
	}
	
	private static void put(String method, Map<String, File> map, String name, File file) {
		checkNotNull(method, "name", name);
		checkNotNull(method, "file", file);
		map.put(name, file);
	}
	
	public String[] parse() {
		List<String> proposes = new ArrayList<String>();
		parse(staticFolders, proposes);
		parse(folders, proposes);
		return proposes.toArray(new String[0]);
	}
	
	private void parse(Map<String, File> map, List<String> proposes) {
		Iterator<Map.Entry<String, File>> loop = map.entrySet().iterator();
		while (loop.hasNext()) {
			Map.Entry<String, File> marker = loop.next();
			String pattern = normalize(marker.getValue());
			if (expression.startsWith(pattern)) {
				// For example, with user.home at /home/u and expression /home/u/a.txt, this adds
				// {user.home}/a.txt; each folder that prefixes the path adds its own proposal.
				proposes.add(folder(marker.getKey()) + expression.substring(pattern.length()));
			}
		}		
	}
	
	public String evaluate() {
		// The global pass runs first and its output feeds the instance pass, so an instance folder
		// is replaced only if the text still begins with its placeholder.
		String expression = evaluate(this.expression, staticFolders);
		return evaluate(expression, folders);
	}

	private String evaluate(String expression, Map<String, File> map) {
		Iterator<Map.Entry<String, File>> loop = map.entrySet().iterator();
		while (loop.hasNext()) {
			Map.Entry<String, File> marker = loop.next();
			String pattern = folder(marker.getKey());
			if (expression.startsWith(pattern)) {
				expression = normalize(marker.getValue()) + expression.substring(pattern.length());
			}
		}		
		return expression;
	}
	
	@Override
	public String toString() {
		return expression;
	}
		
	private String folder(String name) {
		return "{" + name + "}";
	}
	
	private static void checkNotNull(String method, String argument, Object object) {
		if (object == null) {
			throw new IllegalArgumentException(MessageFormat.format("{0}() {1} can't be null!", method, argument));
		}		
	}
	
	private static String normalize(File file) {
		try {
			return file.getCanonicalPath();
		}
		catch (IOException e) {
			// Wraps the checked exception so the constructor and update need no throws clause.
			throw new IllegalStateException("normalize()", e);
		}
	}
}
