package de.melledor.jabc.framework.util.eltemplate;

import de.melledor.Revision;

@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class ELTemplate extends ELTemplateParser {

	public ELTemplate (String template) {
		super (template);
	}
	
	public ELTemplate (String template, ELProperties values) {
		super (template, values);
	} 

	/**
	 * Returns null instead of throwing when the template cannot be parsed.
	 */
	public static String merge (String template, ELProperties values) {
		ELTemplateParser parser = new ELTemplateParser (template, values);
		try {
			parser.parse();
			return parser.toString();
		}	catch (ParseException e) {
			return null;
		}
	}
	
	/**
	 * The strings are passed to add in order before parsing.
	 */
	public static String merge (String template, String... strings) {
		
		ELTemplateParser parser = new ELTemplateParser (template);
		try {
			for (String string : strings)
				parser.add (string);
			parser.parse();
			return parser.toString();
		}	catch (ParseException e) {
			return null;
		}

	}

	public static String merge (String template, char sep, String... strings) {
		
		ELTemplateParser parser = new ELTemplateParser (template);
		try {
			
			int h = 0;
			for (String string : strings) 
				if ((h = string.indexOf (sep)) > 0 && h < string.length())
					parser.put (string.substring(0, h), string.substring(h + 1));
				else
					parser.add (string);
			parser.parse();
			return parser.toString();
			
		}	catch (ParseException e) {
			return null;
		}
	}

}
