package de.melledor.jabc.framework.util.eltemplate;

import de.melledor.Revision;

import java.util.HashMap;

/**
 * Name-to-value map that ELTemplate.merge passes to the ELTemplateParser constructor.
 */
@Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
public class ELProperties extends HashMap<String, Object> {

}
