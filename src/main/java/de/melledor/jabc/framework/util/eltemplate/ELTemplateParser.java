package de.melledor.jabc.framework.util.eltemplate;

import de.melledor.Revision;

import javax.servlet.jsp.el.ELException;
import javax.servlet.jsp.el.VariableResolver;

import org.apache.commons.el.ExpressionEvaluatorImpl;

/**
 * Fills the <code>${...}</code> parts of a text template with bound values. Values added with
 * {@link #add(String)} are bound to <code>arg0</code>, <code>arg1</code>, ... in call order;
 * named values come from the constructor or {@link #put(String, String)}. The expressions are
 * evaluated by commons-el, so an unbound name gives the empty string.
 */
@Revision("$Revision$ $Date$")
public class ELTemplateParser {

	/**
	 * Shared by all parsers. Each parse passes its own resolver, so values never cross between
	 * instances.
	 */
	private static final ExpressionEvaluatorImpl evaluator = new ExpressionEvaluatorImpl();

	private final String template;
	private final ELProperties values = new ELProperties();
	/**
	 * The next positional index, starting at arg0.
	 */
	private int count = 0;
	private String result = null;

	public ELTemplateParser(String template) {
		this.template = template;
	}

	/**
	 * The values are copied, so later calls to add and put leave the given map unchanged.
	 */
	public ELTemplateParser(String template, ELProperties values) {
		this(template);
		if (values != null)
			this.values.putAll(values);
	}

	/**
	 * Binds the value to the next positional name <code>argN</code>.
	 */
	public void add(String value) {
		// Post-increment: the first call binds arg0, the second arg1. put("arg0", ...) uses the
		// same names, and whichever call comes later wins.
		values.put("arg" + count++, value);
	}

	public void put(String key, String value) {
		values.put(key, value);
	}

	/**
	 * Merges the template with the bound values; {@link #toString()} then gives the result.
	 * @throws ParseException if the template is not a valid expression string
	 */
	public void parse() throws ParseException {
		VariableResolver resolver = new VariableResolver() {
			public Object resolveVariable(String name) {
				// An unbound name gives null, which EL turns into the empty string in text.
				return values.get(name);
			}
		};
		try {
			// Evaluated anew on each parse, so values changed after an earlier parse are used. For
			// example, "Hi ${arg0}" after add("Bob") gives "Hi Bob".
			result = (String) evaluator.evaluate(template, String.class, resolver, null);
		} catch (ELException e) {
			// Only the message is kept; the ELException's stack is lost.
			throw new ParseException(e.getMessage());
		}
	}

	/**
	 * @return the merged text, or the template itself before {@link #parse()}
	 */
	@Override
	public String toString() {
		// A failed parse leaves result unchanged. toString then still gives the template, or the
		// result of an earlier parse.
		return result != null ? result : template;
	}
}
