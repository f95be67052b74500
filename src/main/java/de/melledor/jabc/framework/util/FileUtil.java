package de.melledor.jabc.framework.util;

import de.melledor.Revision;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.Comparator;

import javax.swing.JFileChooser;

/** Verschiedene long standing Hacks rund um das Arbeiten mit Dateien.<br> */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class FileUtil {

	/**
	 * Liest das File file ein und gibt es als Byte-Array zurück.
	 */
	@Deprecated
	public static byte[] toByteArray(File file) throws IOException {
		// Only checked with assertions enabled; otherwise a null file fails in the stream
		// constructor.
		assert file != null: "toByteArray() AssertError: file != null";
		
		InputStream is = new FileInputStream(file);
		try {
		    // Get the size of the file
		    long length = file.length();
		
		    // Create the byte array to hold the data
		    byte[] bytes = new byte[(int)length];
		
		    // Read in the bytes
		    int offset = 0;
		    int numRead = 0;
		    while (offset < bytes.length
		           && (numRead=is.read(bytes, offset, bytes.length-offset)) >= 0) {
		        offset += numRead;
		    }
		
		    // Ensure all the bytes have been read in
		    if (offset < bytes.length) {
		        throw new IOException("Could not completely read file "+file.getName());
		    }
		
		    return bytes;
		} finally {
		    // Close the input stream, also when reading failed
		    is.close();
		}
	}

	@Deprecated
	public static void toFile(File file, byte[] data) throws IOException {
		assert file != null: "toFile() AssertError: file != null";
		File parent = file.getParentFile();
		if (parent != null) parent.mkdirs();
	   	OutputStream out = new BufferedOutputStream(new FileOutputStream(file));
	   	try {
	   		for (int i = 0; i < data.length; i++) {
	   			out.write(data[i]);
	   		}
	   	} finally {
	   		out.close();
	   	}
	}


	@Deprecated
	public static void setCurrentDirectory(JFileChooser fc, String path) {
		assert fc != null: "setCurrentDirectory() AssertError: fc != null";
		if (path != null) {
			File folder = new File(path);
			if (folder.exists()) fc.setCurrentDirectory(new File(path));
		}		
	}	

	/** Checks if the file is a (JABC model with a valid XML format)
	  * by looking for the (<id></id>).
	  */
	public static boolean checkXMLFormat(File file) {
		// look for <id></id> tags in this file!
		return getModelID(file) != null;
	}
	
	/**
	 * Scans only the first 10 lines for a model tag of version 2.0, 2.1 or 2.2, then reads on
	 * without limit to the first line holding <id>. Returns the text after <id> up to </id> or
	 * line end, or null if none or on IOException.
	 */
	public static String getModelID(File file) {
		String id = null,
		   lastID = null;
		
	    try (BufferedReader in = new BufferedReader(new FileReader(file))) {
	    	
	    	// Reade 10 Zeilen!
	    	int lineCount = 0;
	    	String line = null;
	    	int index;
	    	// The read happens before the count test, so an 11th line is consumed but not
	    	// examined.
	    	while (((line = in.readLine()) != null) && (lineCount < 10)) {
	    		lineCount++;
	    		
	    		index = line.indexOf("<model version=\"2.2\">");
	    		if (index < 0)
	    			index = line.indexOf("<model version=\"2.1\">");
	    		if (index < 0)
	    			index = line.indexOf("<model version=\"2.0\">");
	    		if (index >= 0) {
	    			// search for: <id> tag
	    			do {
	    	    		line = in.readLine();
	    			} while ((line != null) && (line.indexOf("<id>") < 0));
	    			
	    			if (line != null) {
		    			id = line.substring(line.indexOf("<id>") + 4);
		    			if (id.indexOf("</id>") >= 0) 
		    				id = id.substring(0, id.indexOf("</id>"));
		    			lastID = id;
		    			in.close();
		    			return lastID;	    				
	    			}
	    			// A model tag without any following <id> stops the search with null.
	    			lastID = null;
	    			break;
	    		}
	    	}
	    	in.close();
	    	    	
	    } catch (IOException e) {
	    	lastID = null;
	    }
	    return lastID;
	}

	@Deprecated
	public static void createVersion(final File file, int maxVersions) {
		final File old = file;
		// Lists the directory containing the file; backups are names beginning with the file name
		// and ending in a digit.
		File dir = new File(StringUtil.getBasename(old.getAbsolutePath(), File.separator));
		File[] backups = dir.listFiles(new FilenameFilter() {
			@Override
			public boolean accept(File dir, String name) {
				if (name.startsWith(old.getName()) && name.matches(".*[0-9]$"))
					return true;
				return false;
			}
		});
		// listFiles returns null if the directory cannot be read, which fails here.
		if (backups.length == 0) {
			old.renameTo(
					new File(StringUtil.incrementKey(file.getAbsolutePath(), ".")));
			return;
		}
		// Sorting
		Arrays.sort(backups, new Comparator<File>() {
			@Override
			public int compare(File o1, File o2) {
				String name1 = o1.getName();
				String suffix1 = name1.substring(name1.lastIndexOf(".") + 1);
				String suffix2 = o2.getName().substring(o2.getName().lastIndexOf(".") + 1);
				try {
					// Sorts numerically by the part after the last dot; names with an unparsable
					// suffix come first, in name order, so the last is a numbered version.
					return new Integer(suffix1).compareTo(new Integer(suffix2));
				} catch (NumberFormatException e) {
					boolean number1 = suffix1.matches("[0-9]+"), number2 = suffix2.matches("[0-9]+");
					return number1 == number2 ? name1.compareTo(o2.getName()) : (number1 ? 1 : -1);
				}
			};
		});		
		String lastVersion = backups[backups.length - 1].getAbsolutePath();
		File newVersion = new File(StringUtil.incrementKey(lastVersion, "."));
		old.renameTo(newVersion);

		// Löschen der alten Versionen
		if (maxVersions <= backups.length) {
			// With 5 backups and maxVersions 3, deletes indices 0 to 2, leaving 2 old ones plus
			// the new version.
			for (int i = 0; i <= backups.length - maxVersions; i++) {
				backups[i].delete();
			}
		}
	}			
}
