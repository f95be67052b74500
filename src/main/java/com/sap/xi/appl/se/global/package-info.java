/**
 * Default XML namespace for JAXB types and elements declared in this package.
 */
@XmlSchema(namespace = "http://sap.com/xi/APPL/SE/Global")
package com.sap.xi.appl.se.global;

import javax.xml.bind.annotation.XmlSchema;
