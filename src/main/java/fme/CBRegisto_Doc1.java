/*
 * Builds the Doc1 page: two single-value checkboxes the promoter ticks to commit, plus a document
 * list drawn from the CTabelas.Doc1 table into the frame's panel. refresh lays the list out below
 * the column label, copies its notes into the notes label and resizes the page from the list's
 * height and note count. The list must exist before refresh runs. Validation requires each
 * checkbox only while it is visible.
 */
package fme;

//================================================
// Página: Doc1
//
// Contém:
//  Lista de documentos
//================================================

class CBRegisto_Doc1  extends CBRegisto { // CH DOCUMENTOS
 public String getPagina() { return "Doc1";}


  DocList mostra=null;
  Frame_Doc1 PAG=null;

 //================================
 CBRegisto_Doc1()
 {
  // CBRegisto parent==this
  tag="Doc1";

  // ligação com a moldura
  PAG=(Frame_Doc1)fmeFrame.Paginas.getPage("Doc1");
  if (PAG==null) return;
  started=true;

  //-----------------------------------------
  //Campos que adquirem o estado selecionado na CheckBox
  String chk[]={"1"};
  // The only option value is "1", so a ticked box stores "1" and an unticked one leaves the field
  // empty.
  CHCampo_Opt visto=new CHCampo_Opt("visto",chk,this);
  visto.addComponent(PAG.getJCheckBox_Visto()); // componente associado aos documentos
  visto.dummy=PAG.jCheckBox_VistoClear;
  Campos.add(visto);
  
  String chk1[]={"1"};
  CHCampo_Opt visto1=new CHCampo_Opt("visto1",chk1,this);
  visto1.addComponent(PAG.getJCheckBox_Visto1()); // componente associado aos documentos
  visto1.dummy=PAG.jCheckBox_VistoClear1;
  Campos.add(visto1);
  //-----------------------------------------
  mostra=new DocList(this,CTabelas.Doc1,PAG.getjPanel_Docs(),PAG.jLabel_ColunaFrame.getY(),12,616,49); // doc list

  // Runs once at construction so the list, notes and page size are in place before the page is
  // shown.
  refresh();
 }

 //===================
 void refresh()
 {
  // actualização dos documentos
  mostra.refresh("T",PAG.jLabel_ColunaFrame.getY());

  // actualização das notas
  PAG.jLabel_Notas.setText("<html>"+mostra.notas+"</html>");

  // dimensiona
  PAG.setComponentSize(mostra.height,mostra.n_notas);
 }

 //====================================
 // validação
 //====================================
 CHValid_Grp validar(CHValid_Grp err_list)  //virtual
 { if (err_list==null)
    err_list=new CHValid_Grp(this,"Elementos a remeter à Entidade Gestora");
   // verificar campos
   extract();
   CHCampo_Opt opt = (CHCampo_Opt)getByName("visto");
   // A hidden checkbox is never required, and a missing field is skipped.
   if (opt!=null && opt.jcomps.elementAt(0).isVisible() && opt.isEmpty())
    err_list.add_msg(new CHValid_Msg("visto","O promotor compromete-se a apresentar junto a Entidade Gestora... - %o"));
   
   CHCampo_Opt opt1 = (CHCampo_Opt)getByName("visto1");
   if (opt1!=null && opt1.jcomps.elementAt(0).isVisible() && opt1.isEmpty())
    err_list.add_msg(new CHValid_Msg("visto1","O promotor compromete-se a manter, devidamente organizado em dossier... - %o"));
   return err_list;
 }
}
