package de.melledor.jabc.framework.util;

import de.melledor.Revision;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
@Deprecated
public class StringUtil {
	private final static Logger log = Logger.getLogger(StringUtil.class);
	
	/**
	 * @return empty, if the basename could not be determined.
	 * @throws NullPointerException if fullName or separator is null
	 */
	public static String getBasename(String fullName, String separator) {
		int p;
		
		// Example: "a.b.c" with "." gives "a.b".
		p = fullName.lastIndexOf(separator);
		if(p >= 0) {
			return fullName.substring(0, p);			
		} else {
			return "";
		}
	}
	
	/**
	 * @return empty, if the ending could not be determined.
	 * @throws NullPointerException if fullName or separator is null
	 */
	public static String getEnding(String fullName, String separator) {
		int p;
		
		p = fullName.lastIndexOf(separator);
		if(p >= 0) {
			// The whole separator is skipped, so "a::b" with "::" gives "b".
			return fullName.substring(p + separator.length(), fullName.length());			
		} else {
			return "";
		}
	}
	
	/**
	 * Escapes the XML special characters &lt;, &gt;, &amp;, quotes and apostrophes.
	 * @param s The input string. Null is allowed.
	 * @return Returns an empty string for input null.
	 */
	public static String xmlConvert(String s) {
		int len = s != null ? s.length() : 0;				
		StringBuilder str = new StringBuilder(len + 64);
		
		for(int i = 0; i < len; i++) {
			char ch = s.charAt(i);
			// Chars are replaced one at a time, so an existing "&lt;" becomes "&amp;lt;".
			switch(ch) {				
				
				case '<': str.append("&lt;"); break;
				case '>': str.append("&gt;"); break;
				case '&': str.append("&amp;"); break;
				case '"': str.append("&quot;"); break;
				case '\'': str.append("&apos;"); break;
				default: str.append(ch);
			}
		}				
		return str.toString();
	}
	
	/**
	 * Generates a key from a list's index.
	 * @param count The list's index.
	 */
	public static String listKey(int count) {
		return "["+count+"]";
	}	
	
	/**
	 * Retrieves the list's index from a key.
	 * @param name The key, e.g. "[1]".
	 * @return The list's index, e.g. 1.
	 */
	public static int listKey(String name) {
		// The first and last chars are removed without checking that they are brackets; "[12]"
		// gives 12. Fewer than two chars throws StringIndexOutOfBoundsException, and a non-number
		// throws NumberFormatException.
		return Integer.parseInt(name.substring(1, name.length()-1));
	}
	
	/**
	 * Increments a key.
	 * @param key E.g. 'key2'.
	 * @param separator E.g. '.'.
	 * @return E.g. 'key3'. Returns 'key' + separator + '1' if the key does not end with a whole number.
	 */
	public static String incrementKey(String key, String separator) {
		// With separator ".", "key.2" gives "key.3", and "key" and "key." both give "key.1".
		// "k.1.5" gives "k.1.6", because only the part after the last separator is looked at.
		if(key == null || key.length() == 0) throw new IllegalArgumentException("incrementKey(): argument 'key' can't be null or empty!");
		
		// A trailing separator is dropped first, so "key." is numbered like "key" and does not
		// become "key..1".
		if(key.endsWith(separator)) {
			key = key.substring(0, key.length() - separator.length());			
		}			
		
		String ending = getEnding(key, separator);
		if(!ending.matches("-?[0-9]+")) {
			return key + separator + "1";
		} else {
			int value = new Integer(ending).intValue();
			value++;
			return getBasename(key, separator) + separator + value;
		}	
	}		
	
	/**
	 * Identifier chars: a-z, A-Z, 0-9 and _
	 * @return Empty strings are considered no identifiers.
	 *         Will *not* return true if any white space chars, like
	 *         space, tab or new line are present.
	 */
	public static boolean isIdentifier(String name) {
		char c;
		
		if(name == null || name.length() < 1) return false;
		
		// ASCII only, and a leading digit passes here, unlike in toIdentifier, which prepends '_'.
		for(int i = 0; i < name.length(); i++) {
			c = name.charAt(i);
			if(c >= 'a' && c <= 'z' ||
			   c >= 'A' && c <= 'Z' ||
			   c >= '0' && c <= '9' ||
			   c == '_') {
				continue; 
			} else {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Non identifier chars are replaced by '_'.
	 * If the first char is neither an alphabetic char nor '_', an '_' is prepended.
	 */
	public static String toIdentifier(String name) {
		// Each input char maps to one output char, so o has the input's length. Example: "3d view"
		// gives "_3d_view". Non-ASCII letters become '_'. An empty name throws
		// StringIndexOutOfBoundsException at charAt(0).
		char c, o[] = new char[name.length()];
		
		for(int i = 0; i < name.length(); i++) {
			c = name.charAt(i);
			if(c >= 'a' && c <= 'z' ||
			   c >= 'A' && c <= 'Z' ||
			   c >= '0' && c <= '9' ||
			   c == '_') {
				o[i] = c;
			} else {
				o[i] = '_';
			}
		}
		c = name.charAt(0);
		if(c >= 'a' && c <= 'z' ||
		   c >= 'A' && c <= 'Z' ||
		   c == '_') {
			return new String(o);
		} else {
			return "_"+new String(o);
		}
	}
	
	/**
	 * If the converted name does not already end with the ending, it is appended.
	 */
	public static String toFilename(String name, String ending) {
		// The ending is checked after conversion and ignoring case. "My File" with ".txt" gives
		// "My_File.txt", but "a.TXT" first becomes "a_TXT" and so gives "a_TXT.txt".
		String out = toIdentifier(name);
		if(ending != null && !out.toLowerCase().endsWith(ending.toLowerCase())) {
			return out + ending;
		} else {
			return out;
		}
	}
	
	/**
	 * Integer numbers and floating point numbers like 12.441
	 * are accepted.
	 */
	public static boolean isNumeric(String number) {
		char c;
		// At most one dot is accepted, anywhere, so "1." and ".5" pass. A minus sign is accepted
		// only as the first char.
		int dots = 0;
		
		if(number == null || number.length() < 1) return false;
		
		for(int i = 0; i < number.length(); i++) {
			c = number.charAt(i);
			if(c == '.') dots++;
			
			if(c >= '0' && c <= '9' ||
			   dots == 1 && c == '.' || // Allow one dot for floating point numbers
			   i == 0 && c == '-')
			{								 
				continue; 
			}else{
				return false;
			}
		}
		return true;
	}
	

	/**
	 * @param getset The prefix of two or three chars, e.g. "get", "set" or "is".
	 */
	public static String toGetSetMethodName(String getset, String field) {
		assert getset != null : "toGetSetMethodName() AssertError: getset != null";
		assert field != null : "toGetSetMethodName() AssertError: field != null";
		assert field.length() >= 1: "toGetSetMethodName() AssertError: field.length() >= 1";
		assert getset.length() == 2 || getset.length() == 3 : "toGetSetMethodName() AssertError: getset.length() == 2 || getset.length() == 3 ";
		
		// Example: ("get", "name") gives "getName". The asserts are only checked when assertions
		// are enabled.
		return getset + field.substring(0, 1).toUpperCase() + (field.length() > 1 ? field.substring(1) : "");
	}
	
	/**
	 * Like replaceAll(), but you can use groups
	 * like \\0 for the whole found text, \\1 for the first group.
	 */
	public static String replace(String orig, String pattern, String replace) {
		return replace(orig, pattern, replace, true);
				
	}

	public static String capitilize(String orig) {
		assert orig != null : "capitilize() AssertError: orig != null";
				
		if(orig.length() == 0) return "";
		return orig.substring(0, 1).toUpperCase() + orig.substring(1);
	}

	/**
	 * Escapes the double quotes, removes CR and replaces NL by a closing quote,
	 * " +", a new line and an opening quote.
	 */
	public static String toConstant(String str) {
		// CR is removed before NL is replaced, so a CR NL pair yields one line break. Example: a"b
		// NL c gives a\"b" + NL "c; the caller adds the outer quotes.
		return str.replaceAll("\"", "\\\\\"").replaceAll("\\r", "").replaceAll("\\n", "\" +\n\"");
	}
	
	public static String decapitilize(String orig) {
		assert orig != null : "decapitilize() AssertError: orig != null";
		
		if(orig.length() == 0) return "";
		return orig.substring(0, 1).toLowerCase() + orig.substring(1);
	}
	
	/**
	 * Escapes carriage returns, new lines, quotes (") and backslashes.
	 */
	public static String escape(String s) {
		// Null passes through as null, whereas xmlConvert turns null into "".
		if(s==null) return null;
		StringBuilder t = new StringBuilder(s.length() + 64);
		char c;
		
		for(int i = 0; i < s.length(); i++) {
			c = s.charAt(i);
			
			switch(c) {
				case '\\': t.append("\\\\"); break;
				case '"': t.append("\\\""); break;
				case '\n': t.append("\\n"); break;
				case '\r': t.append("\\r"); break;
				default: t.append(c);
			}			
		}
		return t.toString();
	}
	
	/**
	 * Removes all non letter or digit characters.
	 */
	public static String strip(String code) {		
		StringBuilder b = new StringBuilder(code.length());
		for(int i = 0; i < code.length(); i++) {
			// Unicode-aware, unlike the ASCII ranges of isIdentifier, so a letter like 'ä' is
			// kept.
			if(Character.isLetterOrDigit(code.charAt(i))) {
				b.append(code.charAt(i));
			}
		}
		return b.toString();
	}
	
	/**
	 * Fills a string with a character to fill it to a certain minimum length.
	 * If the given string is already equal or longer than len, the input is
	 * returned without filling. 
	 * @param s String to fill. Can not be null.
	 * @param len Minimum goal length.
	 * @param filler The filling character.
	 */
	public static String fill(String s, int len, char filler) {
		// Pads on the left: fill("7", 3, '0') gives "007".
		StringBuilder out = new StringBuilder(s);
		while(out.length() < len) {
			out.insert(0, filler);
		}
		return out.toString();
	}
	
	/**
	 * Convenient for Runtime.exec(String[]).
	 * @param cmd Space separated parts. Use {\d+} to chain parameters, e.g. 
	 * {1}
	 * @param params The command parameters. Use params[0] without braces or
	 * params[1] for {1}.
	 * @return If both, {} and {x}, occurs, only the first occurrence is mapped.
	 *  
	 */
	public static String[] getCmdArray(String cmd, String... params) {
		// Example: cmd "prog -o {1} {2}" with params "a", "b", "c" gives "prog", "-o", "b", "c". A
		// part containing a placeholder is replaced as a whole, so "--x={1}" becomes just "b".
		List<String> cmdlist = new ArrayList<String>();
		boolean moreParams = true; 
		Matcher matcher = null;
		boolean first = true;
		int i = 0, number = 0;		
		for(String cmdpart : cmd.split("[ ]+")) {
			if(cmdpart == null || cmdpart.equals("")) continue;
			if(moreParams) matcher = Pattern.compile(".*[{]([0-9]+)[}].*").matcher(cmdpart);
			
			// "{}" is only honoured before any other placeholder. It stops all further
			// substitution, so later "{n}" parts are kept literally.
			if(first && cmdpart.contains("{}")) {
				first = false;
				moreParams = false;
				cmdlist.add(params[0]);				
				
			}else if(moreParams && matcher.matches()) {
				try {				
					first = false;
					number = Integer.parseInt(replaceGroups("\\1", matcher));
					// An index beyond params drops the part. Every "{n}" part counts toward i, and
					// once i reaches params.length the remaining parts are kept literally.
					if(number < params.length) cmdlist.add(params[number]);					
				}catch(Exception e) {
					log.debug(e);
					
				}finally {
					i++;
					if(i >= params.length) moreParams = false;
				}
								
			}else{
				cmdlist.add(cmdpart);
			}
		}
		return cmdlist.toArray(new String[cmdlist.size()]);
	}
	
	/**
	 * Like replaceFirst(), but you can use groups
	 * like \\0 for the whole found text, \\1 for the first group.
	 */
	public static String replaceFirst(String orig, String pattern, String replace) {
		return replace(orig, pattern, replace, false);
				
	}
	
	/**
	 * Groups are resolved once, from a match of the pattern against the whole input, and that same
	 * text is used for every replacement. If the replacement refers to a group, the pattern must
	 * match all of orig, or reading the group throws IllegalStateException.
	 */
	private static String replace(String orig, String pattern, String replace, boolean replaceAll) {		
		Matcher matcher = Pattern.compile(pattern).matcher(orig); 
		matcher.matches();
		
		if(replaceAll) {
			// The expanded text is handed to Matcher as a replacement string, so any '$' or '\'
			// of the replacement itself keeps its Matcher meaning.
			return matcher.replaceAll(replaceGroups(replace, matcher));			
		}else {
			return matcher.replaceFirst(replaceGroups(replace, matcher));
		}
	}
	
	/**
	 * A backslash followed by a digit up to groupCount() becomes that group's text, e.g. "x\1y"
	 * with group 1 = "ab" gives "xaby". The group's text is quoted for Matcher, so a '$' or '\'
	 * in it reaches the result unchanged. Any other backslash, including a trailing one, is
	 * copied as is, and the following char is handled normally.
	 */
	private static String replaceGroups(String replace, Matcher matcher) {
		char c;
		StringBuilder t = new StringBuilder();
		for(int i = 0; i < replace.length(); i++) {
			c = replace.charAt(i);
			switch(c) {
				case '\\': {
					if(replace.length() > i + 1) {
						int group = Character.digit(replace.charAt(i + 1), 10);
						if(group < 0 || group > matcher.groupCount()) {
							t.append(c);
						}else{
							t.append(Matcher.quoteReplacement(String.valueOf(matcher.group(group))));
							i++;
						}
					}else{
						t.append(c);									
					}
					break;
				}
				default: t.append(c); break;
			}
		}
		return t.toString();
	}
	
	/**
	 * @param parameters e.g.: "param1=val&param2=333"
	 */
	public static Map<String, String> getParameters(String parameters) {
		return getParameters(parameters, new char[]{'='}, new char[]{'&', ';'});
	}
	
	/**
	 * @param parameters e.g.: "param1=val&param2=333"
	 */
	public static Map<String, String> getParameters(String parameters, char[] keyValSeparators, char[] paramSeparators){
		// Example: "a=1&b=x=y;c" gives {a=1, b=x=y}. A key separator inside a value is kept, a
		// trailing key without a value is dropped, empty keys are skipped, and a repeated key
		// keeps its last value.
		Map<String, String> map = new HashMap<String, String>();
		StringBuilder builder = new StringBuilder(1024);
		boolean inKey = true;
		String key = null;
		
		for(char c : parameters.toCharArray()) {
			if(inKey) { // inside key?
				for(char kSep : keyValSeparators) {
					if(c == kSep) {
						inKey = false;
						break;
					}
				}
				if(inKey) {
					builder.append(c);
				}else{
					key = builder.toString();
					builder.delete(0, builder.length());
				}
			}else{ // inside value
				for(char pSep : paramSeparators) {
					if(c == pSep) {
						inKey = true;
						break;			
					}
				}
				if(!inKey) {
					builder.append(c);
				}else{					
					if(key != null && !key.equals("")) map.put(key, builder.toString());
					builder.delete(0, builder.length());
				}
			}
		}
		// Stores the last value, which has no closing separator; "a=" maps a to "".
		if(!inKey && key != null && !key.equals("")) map.put(key, builder.toString());
		return map;
	}	

	/**
	 * Value: "".
	 */
	public static final String EMPTY = "";
	
	/**
	 * Value: "    ".
	 */
	public static final String INDENT_STRING = "    ";
}
