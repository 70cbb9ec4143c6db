/*
 * Shows the promoter eligibility options drawn from the CTabelas.Declara table. Each table row's
 * letter in column 0 maps to a field named prom_<letter>. xmlPrint writes one Reg element per row
 * that has a field. The parser collects simbolo and valor across xmlValue calls and applies them
 * when a Reg closes. validar reports every visible option that is left empty.
 */
package fme;

//================================================
// Página: ElegProm1
//
// Contém uma tabela de opções de elegibilidade do promotor
//================================================

class CBRegisto_ElegProm1  extends CBRegisto { // promotor: elegibilidade
 public String getPagina() { return pag;}
 static final String prefix="prom";
 //============
 Frame_Eleg1 PAG=null;
 ElegList mostra=null;
 String pag=null;

 /**
  * These two fields carry the current Reg's letter and value from xmlValue to xmlEnd. They are not
  * reset between records.
  */
 String reg_letra;
 String reg_valor;

 //================================
 CBRegisto_ElegProm1()
 {
  pag="Eleg1";
  tag="ElegProm1";                                      // tag do CBRegisto
  PAG=(Frame_Eleg1)fmeFrame.Paginas.getPage(pag);       // ligação com a moldura
  if (PAG==null) return;
  init();
 }
 //============================
 CBRegisto_ElegProm1(Frame_Eleg1 p)
 {
  PAG=p;
  init();
 }
 //============================
 void init()
 {
  pag="Eleg1";
  tag="ElegProm1"; 
  started=true;                                                            // inicializatio ok
  mostra=new ElegList(this,CTabelas.Declara,PAG.getjPanel_Promotor(),PAG.get_promotor_top(),prefix,15,610,125,63); // elegibility list
  refresh();
 }
 //==================================
 void refresh()
 {
  // actualização das opções da entidade
  mostra.refresh(PAG.get_promotor_top());
  
  // actualização das notas
  PAG.jLabel_Notas.setText("<html>"+mostra.notas+"</html>"); // actualiza as notas das opções indicadas
  
  // dimensiona
  PAG.set_promotor_size(mostra.height,mostra.n_notas);    // dimensiona em relação ao número de opções e ao espaço para as notas
 }

 //===================================================================
 // XML PRINT
 //===================================================================
 public String xmlPrint()
 { String  xml="";
   // n_ordem is the table index plus one, so a row without a field leaves a gap. For example, row
   // 0 with letter a writes n_ordem 1, simbolo "a)" and the value of prom_a.
   for (int i=0;i<CTabelas.Declara.data_table.size();i++)
   {
    String letra=CTabelas.Declara.data_table.elementAt(i)[0];
    CHCampo fld = getByName(prefix+"_"+letra);
    if (fld!=null)
    {
     xml+="<Reg>\n";
     xml+="<n_ordem>"+Integer.toString(i+1)+"</n_ordem>\n";
     xml+="<simbolo>"+letra+")"+"</simbolo>\n";
     xml+="<valor>"+fld.getStringValue()+"</valor>\n";
     xml+="</Reg>\n";
    }
   }
   return xml;
 }

 //===================================================================
 // XML PARSER
 //===================================================================
 public void xmlBegin(String tag) {}
 public void xmlValue(String path,String tag,String v)
 {
  // Drops the last character, undoing the ")" that xmlPrint appends: "a)" becomes "a".
  if (tag.equals("simbolo")) reg_letra=v.substring(0,v.length()-1);
  if (tag.equals("valor"))  reg_valor=v;
 }
 public void xmlEnd(String tag)
 {
  // The value is applied only when a Reg under ElegProm1 closes, and only if prom_<letter> exists.
  if (!tag.endsWith("ElegProm1/Reg")) return;

  CHCampo opt = getByName(prefix+"_"+reg_letra);
  if (opt!=null) opt.setStringValue(reg_valor);
 }

 //================================================
 void on_update(String tag) //virtual
 {
 }
 //====================================
 // validação: required fields
 //====================================
 CHValid_Grp validar(CHValid_Grp err_list)  //virtual
 { return validar(err_list,"");
 }
 CHValid_Grp validar(CHValid_Grp err_list,String s)  //virtual
 { if (err_list==null)
    { err_list=new CHValid_Grp(this,"Elegibilidade do Promotor: "+s); // novo grupo
    }

    extract();           // update all fields

    for (int i=0;i<CTabelas.Declara.data_table.size();i++)
    {
     String letra=CTabelas.Declara.data_table.elementAt(i)[0];
     // Column 6 holds the error text. "-" there means a generic "Alínea x)" label is used instead.
     String msg=CTabelas.Declara.data_table.elementAt(i)[6];
     if (msg.equals("-")) msg="Alínea "+letra+")";

     CHCampo_Opt opt = (CHCampo_Opt)getByName(prefix+"_"+letra);
     // Options whose component is hidden are never reported as missing.
     if (opt!=null && opt.jcomps.elementAt(0).isVisible() && opt.isEmpty())
      { err_list.add_msg(new CHValid_Msg(prefix+"_"+letra,msg+" - %o"));
      }
    }

   return err_list;
 }
}
