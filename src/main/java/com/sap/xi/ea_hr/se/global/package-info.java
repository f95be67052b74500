/**
 * Sets the default XML namespace for JAXB-mapped types in this package.
 */
@XmlSchema(namespace = "http://sap.com/xi/EA-HR/SE/Global")
package com.sap.xi.ea_hr.se.global;

import javax.xml.bind.annotation.XmlSchema;
