package de.melledor.jabc.framework.execution;

import de.melledor.Revision;
import de.melledor.jabc.framework.sib.SIB;
import de.melledor.jabc.framework.sibgraph.SIBGraphCell;

  /**
   * Static wrappers around SIBGraphCell getters. Each throws NullPointerException when given a
   * null cell.
   */
  @Revision("$Revision: 6481 $ $Date: 2009-06-04 18:11:09 +0200 (Do, 04. Jun 2009) $")
  public class SIBGraphCellFunctions {

    public static boolean isStartCell(SIBGraphCell isStartCell) {
      return isStartCell.isStartCell();
    }

    public static boolean isGraphSIB(SIBGraphCell isGraphSIB) {
      return isGraphSIB.isGraphSIB();
    }
    
    public static String getId(SIBGraphCell id) {
      return id.getId();      
    }

    public static String getName(SIBGraphCell name) {
      return name.getName();
    }

    public static SIB getSIB(SIBGraphCell sibElement) {
      return sibElement.getSIB();
    }
    
    /**
     * Also throws NullPointerException when the cell's SIB is null.
     */
    public static String getSIBClassName(SIBGraphCell sibName) {
      return sibName.getSIB().getClassName();
    }
    
    }
