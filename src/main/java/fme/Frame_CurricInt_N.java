/*
 * Presents one tabbed page per entry of CBData.Organizacao.Lista_Curricula, each tab wrapping its
 * own Frame_Accoes5 form. nova_pagina builds a form and inserts it at a tab index, and tab i is
 * assumed to match element i of Lista_Curricula through Lista_Curricula4. Printing, clearing and
 * validating act on every row when fmeFrame.contexto is anything other than "toolbar", and only on
 * the selected tab when it is "toolbar". Changing tabs reports the new index to
 * CBData.Organizacao.on_row, so the data layer follows the visible row.
 */
package fme;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.print.PageFormat;
import java.util.HashMap;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;

public class Frame_CurricInt_N extends DefaultFrame implements Pagina_Base {

	private static final long serialVersionUID = 1L;
	CHPrint print_handler;
	private JPanel jContentPane = null;
	private JLabel jLabel_QREN = null;
	 /**
	  * Created lazily by getJTabbedPane during construction; nova_pagina uses this field directly,
	  * so it must not run before the constructor finishes.
	  */
	 public JTabbedPane jTabbedPane = null;
	/**
	 * Set by set_params and copied into each hosted Frame_Accoes5 just before it prints.
	 */
	String tag="";
	public Frame_CurricInt_N() {
    	 super();
    	 initialize();
    }
	 
	 /**
	  * Width is fixed at 630; height copies the preferred height of the registered "Accoes5" page,
	  * or 1050 when none is registered yet.
	  */
	 public Dimension getSize() {
		 Frame_Accoes5 f = (Frame_Accoes5)(fmeFrame.Paginas.getPage("Accoes5"));
		 return new Dimension(630,f!=null? f.getPreferredSize().height : 1050);
	 }
 	 
 	/**
 	 * Only the tag is kept; params is ignored.
 	 */
 	public void set_params(String _tag, HashMap params) {
		 
		tag = _tag;
		 
	 }
	 
	
	 private void initialize() {
		 Frame_Accoes5 f = (Frame_Accoes5)(fmeFrame.Paginas.getPage("Accoes5"));
		 // The frame is 40 pixels wider than getSize reports, matching the tabbed pane width of
		 // getSize().width + 40 = 670.
		 setSize(670, f!=null? f.getPreferredSize().height : 1050);
		 this.setContentPane(getJContentPane());
		 this.setResizable(false);
		 this.setBorder(null);
		 this.getContentPane().setLayout(null);
		 this.setDebugGraphicsOptions(0);
		 this.setMaximumSize(new Dimension(java.lang.Integer.MAX_VALUE,java.lang.Integer.MAX_VALUE));
	      // Must come after getJContentPane, which is what creates jLabel_PAG; the title keeps the
	      // label's leading spaces.
	      titulo = jLabel_PAG.getText();
	
	      
	 }

	 /**
	 * This method initializes jContentPane
	 *
	 * @return javax.swing.JPanel
	 */
	private JPanel getJContentPane() {
	  if (jContentPane == null) {
	     jLabel_PAG = new JLabel();
	     jLabel_PAG.setBounds(new Rectangle(15, 10, 555, 30));
	     jLabel_PAG.setBorder(javax.swing.BorderFactory.createEtchedBorder());
	     jLabel_PAG.setText("   PLANO DE INVESTIMENTOS");
	     jLabel_PAG.setFont(fmeFrame.letra_titulo);
	     jLabel_QREN = new JLabel();
	     jLabel_QREN.setBounds(new Rectangle(578, 5, 76, 35));

	     jContentPane = new JPanel();
	     jContentPane.setLayout(null);
	     jContentPane.setBorder(javax.swing.BorderFactory.createEmptyBorder());
	     // Building the tabbed pane here calls getSize, so the "Accoes5" lookup already decides
	     // the pane's height at construction.
	     jContentPane.add(getJTabbedPane(), null);
	     jContentPane.add(jLabel_PAG, null);
	     jContentPane.add(jLabel_QREN, null);
	       
	  }
	  return jContentPane;
	 }
	 @Override
		 public void print_page() {
		 // Outside "toolbar" every row is printed, otherwise only the tab on screen.
		 if (!fmeFrame.contexto.equals("toolbar")) {
		 for (int i = 0; i < CBData.Organizacao.Lista_Curricula.size(); i++) { 
		 Component p =getJTabbedPane().getComponentAt(i);
		 // Each tab is a null-layout panel with the form at (0,0), so the point (100,100) falls
		 // inside the form and returns it; the cast depends on that placement.
		 p = p.getComponentAt(100, 100);
		 Frame_Accoes5 frame = ((Frame_Accoes5) p);
		 // The tag must be set before print_page so the form prints under this page's tag.
		 frame.tag = tag;
		 frame.print_page();
		 }
		 } else {
		 // With no tabs this is -1, and the component lookup fails.
		 int i = getJTabbedPane().getSelectedIndex();
		 Component p = getJTabbedPane().getComponentAt(i);
		 p = p.getComponentAt(100, 100);
		 Frame_Accoes5 frame = ((Frame_Accoes5) p);
		 frame.tag = tag;
		 frame.print_page();
		 }
		 
	 }

	 /**
	  * Delegates printing to print_handler, which this class never assigns itself.
	  */
	 public int print(Graphics g, PageFormat pf, int pageIndex) {
	      return print_handler.print(g, pf, pageIndex);
	 }
	 
	 @Override
	 public void clear_page() {		
		 
		 // Each row owns four parallel tables at the same index, and all four are cleared
		 // together.
		 if (!fmeFrame.contexto.equals("toolbar")) {
			 for (int i = 0; i <  CBData.Organizacao.Lista_Curricula.size(); i++) {
		 ((CBTabela_Variacoes_1)  CBData.Organizacao.Lista_Curricula.elementAt(i)).clear();
		 ((CBTabela_sust)  CBData.Organizacao.Lista_Curricula2.elementAt(i)).clear();
		 ((CBTabela_sust)  CBData.Organizacao.Lista_Curricula3.elementAt(i)).clear();
		 ((CBTabela_mao_obra)  CBData.Organizacao.Lista_Curricula4.elementAt(i)).clear(); 
	        }
		} else {
			int i = getJTabbedPane().getSelectedIndex();
			((CBTabela_Variacoes_1)  CBData.Organizacao.Lista_Curricula.elementAt(i)).clear();
			 ((CBTabela_sust)  CBData.Organizacao.Lista_Curricula2.elementAt(i)).clear();
			 ((CBTabela_sust)  CBData.Organizacao.Lista_Curricula3.elementAt(i)).clear();
			 ((CBTabela_mao_obra)  CBData.Organizacao.Lista_Curricula4.elementAt(i)).clear();
		}

	 }

	 @Override
	 public CHValid_Grp validar_pg() {
		 
		 
		// The group caption comes from the fixed page key "CurricInt_N", not from tag.
		CHValid_Grp grp = new CHValid_Grp(fmeFrame.Paginas.getCaption("CurricInt_N"));
		
		if (!fmeFrame.contexto.equals("toolbar")) {
		for (int i = 0; i <  CBData.Organizacao.Lista_Curricula.size(); i++) {
			// Rows that isRowEmpty reports as empty add nothing to the group.
			if (! CBData.Organizacao.isRowEmpty(i)) {
				// Rows are numbered from 1 in messages: index 2 gives " n.º 3".
				String na = " n.º " +(i+1);
		grp.add_grp(((CBTabela_Variacoes_1)  CBData.Organizacao.Lista_Curricula.elementAt(i)).validar(null, na));
		grp.add_grp(((CBTabela_sust)  CBData.Organizacao.Lista_Curricula2.elementAt(i)).validar(null, na));
		grp.add_grp(((CBTabela_sust)  CBData.Organizacao.Lista_Curricula3.elementAt(i)).validar(null, na));
		grp.add_grp(((CBTabela_mao_obra)  CBData.Organizacao.Lista_Curricula4.elementAt(i)).validar(null, na));
			}
		}
		return grp;
		} else {
			int i = getJTabbedPane().getSelectedIndex();
			if (! CBData.Organizacao.isRowEmpty(i)) {
				String na = " n.º " +(i+1);
				grp.add_grp(((CBTabela_Variacoes_1)  CBData.Organizacao.Lista_Curricula.elementAt(i)).validar(null, na));
				grp.add_grp(((CBTabela_sust)  CBData.Organizacao.Lista_Curricula2.elementAt(i)).validar(null, na));
				grp.add_grp(((CBTabela_sust)  CBData.Organizacao.Lista_Curricula3.elementAt(i)).validar(null, na));
				grp.add_grp(((CBTabela_mao_obra)  CBData.Organizacao.Lista_Curricula4.elementAt(i)).validar(null, na));
			}
			return grp;
		}
	 }
	  
	 
	 
	 public JTabbedPane getJTabbedPane() {
		    if (jTabbedPane == null) {
		    	jTabbedPane = new JTabbedPane();
		    	// Sits below the 50-pixel title strip; with the 1050 fallback the pane spans 670
		    	// by 1000.
		    	jTabbedPane.setBounds(new Rectangle(0, 50, getSize().width+40, getSize().height-50));
		    	jTabbedPane
		                    .setBorder(javax.swing.BorderFactory.createEmptyBorder());
		    	jTabbedPane.setFont(fmeFrame.letra);

		    	// Tabs scroll in a single row instead of wrapping when there are many rows.
		    	jTabbedPane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
		    	jTabbedPane.addChangeListener(new javax.swing.event.ChangeListener() {

		                    public void stateChanged(javax.swing.event.ChangeEvent evt) {
		                           int sel = ((javax.swing.JTabbedPane) evt.getSource()).getSelectedIndex();
		                           try {
		                        	   	// Any exception from on_row is swallowed, so a failed row
		                        	   	// switch leaves the tab change in place with no message.
		                        	   	CBData.Organizacao.on_row(sel);
		                           } catch (Exception e) {}
		                   }

		           });
		           }
		           return jTabbedPane;
		    }
	 
	     /**
	      * Builds a fresh Frame_Accoes5, wraps it in a panel and inserts it as tab n with caption
	      * s; n must match the row's list index so that later lookups line up.
	      */
	     public Frame_Accoes5 nova_pagina(String s, int n) {
		 		Frame_Accoes5 pg = new Frame_Accoes5();
		 		final Dimension d = pg.getSize();
		 		pg.setPreferredSize(d);
		 		Frame_Accoes5 f = (Frame_Accoes5)(fmeFrame.Paginas.getPage("Accoes5"));
		 		// Height follows the registered "Accoes5" page, falling back to 1000 here instead
		 		// of the 1050 used elsewhere.
		 		pg.setBounds(new Rectangle(0, 0, 680, f!=null? f.getPreferredSize().height : 1000));
		 		 javax.swing.plaf.basic.BasicInternalFrameUI ui =
		 		                                    (javax.swing.plaf.basic.BasicInternalFrameUI)
		 		                                    pg.getUI();
		 		 
		 		        // Removing the north pane drops the internal frame's title bar so the form
		 		        // sits flush inside the tab.
		 		        ui.setNorthPane(null);
		 		pg.setVisible(true);
		 		pg.tirar_titulo();
		 		
		 		final JPanel jp = new JPanel();
		 		jp.setLayout(null);
		 		// The panel's bounds are set, but the form's own bounds keep it larger; the panel
		 		// only carries the form into the tab.
		 		jp.setBounds(new Rectangle(0, 0, 680, 400));
		 		jp.add(pg, null);
		 		jp.setBorder(javax.swing.BorderFactory.createEmptyBorder());
		 		jTabbedPane.insertTab(s, null, jp,null , n);
		 		jTabbedPane.setTabLayoutPolicy(JTabbedPane.SCROLL_TAB_LAYOUT);
		 		return pg;
		 	}
	
	       
	
}
