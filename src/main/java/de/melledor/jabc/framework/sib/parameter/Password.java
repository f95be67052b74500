package de.melledor.jabc.framework.sib.parameter;

import de.melledor.Revision;
import de.melledor.jabc.framework.sib.parameter.foundation.PasswordFoundation;
import de.melledor.jabc.framework.sib.parameter.micro.MicroPassword;

/**
 * A secret text. Its string form hides the value; model files hold it encoded.
 */
@Revision("$Revision$ $Date$")
public class Password implements SIBParameter, SIBMicroParameter {

	private String value;

	public Password(String value) {
		this.value = value;
	}

	public Password(PasswordFoundation foundation) {
		this(foundation.getValue());
	}

	public String getValue() {
		return value;
	}

	@Override
	public PasswordFoundation asFoundation() {
		return new PasswordFoundation(value);
	}

	@Override
	public MicroPassword asMicroParameter() {
		return new MicroPassword(value);
	}

	@Override
	@Deprecated
	public Object[] getObjectArray() {
		// No array form exists for passwords.
		return null;
	}

	@Override
	public boolean isAssignableFrom(Object o) {
		return o instanceof Password;
	}

	@Override
	public Password clone() {
		// Strings are immutable, so sharing the value is enough.
		return new Password(value);
	}

	@Override
	public String toString() {
		// A fixed mask, so the string form never shows the value; getValue gives the real text.
		return "********";
	}
}
