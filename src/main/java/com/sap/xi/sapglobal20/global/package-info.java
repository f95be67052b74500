/**
 * Namespace of the elements shared by all enterprise services, such as the standard message fault.
 */
@XmlSchema(namespace = "http://sap.com/xi/SAPGlobal20/Global")
package com.sap.xi.sapglobal20.global;

import javax.xml.bind.annotation.XmlSchema;
