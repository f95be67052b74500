/*
 * Static one-line helpers that each forward to a single SIBGraphCell accessor, so a null cell
 * raises NullPointerException.
 */
package de.melledor.jabc.framework.execution;

import de.melledor.Revision;
import de.melledor.jabc.framework.sib.SIB;
import de.melledor.jabc.framework.sibgraph.SIBGraphCell;

  @Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
  public class SIBGraphCellFunctions {

    public static boolean isStartCell(SIBGraphCell cell) {
      return cell.isStartCell();
    }

    public static boolean isGraphSIB(SIBGraphCell cell) {
      return cell.isGraphSIB();
    }
    
    public static String getId(SIBGraphCell cell) {
      return cell.getId();      
    }

    public static String getName(SIBGraphCell cell) {
      return cell.getName();
    }

    public static SIB getSIB(SIBGraphCell cell) {
      return cell.getSIB();
    }
    
    /**
     * Chains through getSIB, so the cell must carry a SIB before its class name can be read.
     */
    public static String getSIBClassName(SIBGraphCell cell) {
      return cell.getSIB().getClassName();
    }
    
    }
