/*
 * Binds the promoter identification page's widgets to named fields, keeps dependent fields in step
 * as values change, and checks that required data is present. The constructor looks up the
 * IdPromotor page and registers each widget under a tag in Campos, and later methods reach each
 * field by that tag through getByName. on_update reacts to changes of the geographic selectors,
 * the second-contact choice and the application type: it fills the derived NUTS descriptions,
 * narrows the concelho lists and enables or disables parts of the page. on_xml supplies output for
 * the coded geographic fields, and the four validar methods each fill a separate message group for
 * one section of the page.
 */
package fme;

import java.util.Calendar;
import java.util.Date;

class CBRegisto_Promotor extends CBRegisto {
  public String getPagina() { return "IdPromotor"; }

  /**
   * Stays null when the page is not registered, in which case the constructor returns before
   * adding any field.
   */
  Frame_IdPromotor PAG = null;

  /**
   * The tags given here are the names every other method passes to getByName, so renaming one
   * means changing every lookup. Without the page, the constructor stops early, leaving started
   * unset and no promoter fields in Campos.
   */
  CBRegisto_Promotor() {
    tag = "Promotor";
    PAG = (Frame_IdPromotor) fmeFrame.Paginas.getPage("IdPromotor");
    if (PAG == null) {
      return;
    }
    started = true;
    // Shared option values for both two-way choices, listed in the same order as the widgets added
    // below: Ind then Par, and Sim then Nao. on_update and validar2 test for "1" and "0" against
    // these.
    String[] opt2 = { "1", "0" };
    CHCampo_Opt candidatura = new CHCampo_Opt("candidatura", opt2,
                                                    this);
    candidatura.addComponent(PAG.getJCheckBoxInd());
    candidatura.addComponent(PAG.getJCheckBoxPar());
    candidatura.dummy = PAG.jCheckBox_Clear;
    Campos.add(candidatura);

    Campos.add(new CHCampo_Combo("cae1", "Cae2", PAG.
                                 getJComboBox_Cae(), this));
    Campos.add(new CHCampo_Combo("jur", "CaracJur",
                                 PAG.getJComboBox_jur(), this));
    Campos.add(new CHCampo_Text("dataconst", PAG.
                                getJTextField_dataconst(), CFLib.VLD_DATA, this));
    Campos.add(new CHCampo_Text("datainit", PAG.
                                getJTextField_datainicio(), CFLib.VLD_DATA, this));
    Campos.add(new CHCampo_Text("nif", PAG.getJTextField_NIF(),
                                CFLib.VLD_NIF, this));
    Campos.add(new CHCampo_Text("nifap", PAG.getJTextField_NIFAP(),
                                CFLib.VLD_NUM, this));
    Campos.add(new CHCampo_Text("nome", PAG.getJTextField_Nome(),
                                null, this));
    // This field and several later ones are built without this. Every tag that on_update reacts to
    // belongs to a field that is given it.
    Campos.add(new CHCampo_Text("morada", PAG.getJTextField_Morada(),
                                null));
    Campos.add(new CHCampo_Text("localidade",
                                PAG.getJTextField_Localidade(), null));
    Campos.add(new CHCampo_Text("cod_postal",
                                PAG.getJTextField_CodPostal(), CFLib.VLD_COD_POSTAL));
    Campos.add(new CHCampo_Text("loc_postal",
                                PAG.getJTextField_LocPostal(), null));
    Campos.add(new CHCampo_Combo("concelho", "ConcelhosF1",
                                 PAG.getJComboBox_Concelho(), this));
    Campos.add(new CHCampo_Combo("distrito", "Distritos",
                                 PAG.getJComboBox_Distrito(), this));
    // nuts_ii_d and nuts_iii_d receive the descriptions that on_update writes when concelho
    // changes.
    Campos.add(new CHCampo_Text("nuts_ii_d", PAG.
                                getJTextField_Regiao(), null));
    Campos.add(new CHCampo_Text("nuts_iii_d", PAG.getJTextField_NutsIII(), null)); 
    Campos.add(new CHCampo_Text("telefone", PAG.getJTextField_Telefone(),
                                null));
    Campos.add(new CHCampo_Text("telefax", PAG.
                                getJTextField_Telefax(), null));
    Campos.add(new CHCampo_Text("email", PAG.getJTextField_EMail(),
                                CFLib.VLD_EMAIL));
    Campos.add(new CHCampo_Text("url", PAG.getJTextField_URL(), null));
    Campos.add(new CHCampo_Text("resp_nome", PAG.
                                getJTextField_RespNome(), null));
    Campos.add(new CHCampo_Text("resp_funcao", PAG.
                                getJTextField_RespFunc(), null));
    Campos.add(new CHCampo_Text("resp_telefone", PAG.
                                getJTextField_RespMovel(), null, this));
    Campos.add(new CHCampo_Text("resp_email", PAG.
                                getJTextField_RespEMail(), CFLib.VLD_EMAIL));
    // Chooses whether a second contact address is given. The value "1" enables the fields that
    // follow and makes validar2 require them.
    CHCampo_Opt dados_contacto = new CHCampo_Opt("dados_contacto", opt2,
                                      this);
    dados_contacto.addComponent(PAG.getJCheckBox_Contactos_Sim());
    dados_contacto.addComponent(PAG.getJCheckBox_Contactos_Nao());
    dados_contacto.dummy = PAG.jCheckBox_ContactosClear;
    Campos.add(dados_contacto);
    Campos.add(new CHCampo_Text("morada2", PAG.getJTextField_Morada1(),
                                null));
    Campos.add(new CHCampo_Text("localidade2",
                                PAG.getJTextField_Localidade1(), null));
    Campos.add(new CHCampo_Combo("concelho2", "Concelhos2F1",
                                 PAG.getJComboBox_Concelho1(), this));
    Campos.add(new CHCampo_Combo("distrito2", "Distritos",
                                 PAG.getJComboBox_Distrito1(), this));
    Campos.add(new CHCampo_Text("telefone2", PAG.getJTextField_Telefone1(),
                                null));
    Campos.add(new CHCampo_Text("telefax2", PAG.
                                getJTextField_Telefax1(), null));
    Campos.add(new CHCampo_Text("email2", PAG.getJTextField_EMail1(),
                                CFLib.VLD_EMAIL));
    Campos.add(new CHCampo_Text("url2", PAG.getJTextField_URL1(), null));
    Campos.add(new CHCampo_Text("cod_postal2",
                                PAG.getJTextField_CodPostal1(), CFLib.VLD_COD_POSTAL));
    Campos.add(new CHCampo_Text("loc_postal2",
                                PAG.getJTextField_LocPostal1(), null));
  }

/**Hook for a change of the selected CAE value; does nothing here.
 *
 * @param tag String
 * @param v String
 */
public void on_updateCae(String tag, String v) {

}

  /**
   * Takes the tag of a changed field. Each block below handles one tag, and tags with no block,
   * such as nome, cause nothing here.
   */
  void on_update(String tag) {

    if (tag.equals("concelho")) {
      String concelho = getByName("concelho").getStringValue();
      // An empty concelho clears both NUTS descriptions but leaves distrito as it was.
      if (concelho.length() > 0) {
        // Columns 5 and 2 of the Concelhos lookup for this code feed NUTS_II and NUTS_III
        // respectively. Their getDesign calls turn the codes into the texts shown.
        String nuts_ii = CTabelas.Concelhos.lookup(0,
            concelho, 5);
        String nuts_iii = CTabelas.Concelhos.lookup(0,
            concelho, 2);
        // The district is the first two characters of the concelho code, so concelho "1106" sets
        // distrito "11". The code is expected to have at least two characters.
        getByName("distrito").setStringValue(concelho.substring(0,
            2));
        getByName("nuts_ii_d").setStringValue(CTabelas.NUTS_II.
                                              getDesign(nuts_ii));
        getByName("nuts_iii_d").setStringValue(CTabelas.NUTS_III.
                                               getDesign(nuts_iii));
      }
      else {
        getByName("nuts_iii_d").setStringValue("");
        getByName("nuts_ii_d").setStringValue("");
      }
      // Runs whether or not a concelho is chosen. It copies column 1 of the lookup into
      // Organizacao's concelho_d at row 0, then passes the same value to that registry's
      // on_update.
      CBData.Organizacao.setColValue("concelho_d", 0,
                                     CTabelas.Concelhos.lookup(0,
          getByName(tag).getStringValue(), 1));
      CBData.Organizacao.on_update("concelho_d", 0,
                                   CTabelas.Concelhos.lookup(0,
          getByName(tag).getStringValue(), 1));
    }

    // The second address derives only its district from the concelho, because it has no NUTS
    // fields to fill.
    if (tag.equals("concelho2")) {
      String concelho = getByName("concelho2").getStringValue();
      if (concelho.length() > 0) {
        getByName("distrito2").setStringValue(concelho.substring(0,
            2));
      }
    }

    // Three cases. An empty distrito shows every concelho. No concelho, or a concelho whose first
    // two characters differ from the distrito, limits the list to rows whose column 3 equals the
    // distrito. A distrito that already matches the concelho, for example "11" with "1106", leaves
    // the combo untouched.
    if (tag.equals("distrito")) {
      String distrito = getByName("distrito").getStringValue();
      String concelho = getByName("concelho").getStringValue();
      if (distrito.length() == 0) { //Filtra mostrando todos os concelhos
        CTabelas.ConcelhosF1.clear_filter();
        CTabelas.ConcelhosF1._populateComboBox(PAG.
                                               getJComboBox_Concelho());
      }
      else if ( (concelho.length() == 0) ||
               (!distrito.equals(concelho.substring(0, 2)))) {
        CTabelas.ConcelhosF1.set_filter(3, distrito);
        CTabelas.ConcelhosF1._populateComboBox(PAG.
                                               getJComboBox_Concelho());
      }
    }

    // Same three cases as for distrito, applied to the second address's combo and its own
    // Concelhos2F1 filter, so the two lists narrow independently.
    if (tag.equals("distrito2")) {
      String distrito = getByName("distrito2").getStringValue();
      String concelho = getByName("concelho2").getStringValue();
      if (distrito.length() == 0) { //Filtra mostrando todos os concelhos
        CTabelas.Concelhos2F1.clear_filter();
        CTabelas.Concelhos2F1._populateComboBox(PAG.
            getJComboBox_Concelho1());
      }
      else if ( (concelho.length() == 0) ||
               (!distrito.equals(concelho.substring(0, 2)))) {
        CTabelas.Concelhos2F1.set_filter(3, distrito);
        CTabelas.Concelhos2F1._populateComboBox(PAG.
            getJComboBox_Concelho1());
      }
    }

    if (tag.equals("dados_contacto")) {
      // Any change of the choice, in either direction, wipes all ten second-address fields before
      // the panel is enabled or disabled. Switching to "0" and back to "1" therefore starts from
      // empty fields.
      String[] arr = new String[] {
          "morada2", "localidade2", "concelho2", "distrito2",
          "telefone2", "telefax2", "email2", "url2", "cod_postal2",
          "loc_postal2"};
      for (int i = 0; i < arr.length; i++) {
        getByName(arr[i]).clear();
      }
      // Enabled only for "1". Both "0" and an unset choice disable the contact widgets.
      PAG.setEnabledContactos(getByName("dados_contacto").getStringValue().
                              equals("1"));
    }

    // The partners table is editable only when candidatura is "0". Both "1" and an empty choice lock
    // it.
    if (tag.equals("candidatura")) {
      if (getByName(tag).getStringValue().equals("0")) {
        PAG.getJTable_Parceiros().setEnabled(true);
      }
      else {
        PAG.getJTable_Parceiros().setEnabled(false);
      }
    }


  }

  /**
   * Gives output only for the six coded geographic fields, passing each with the table that holds
   * its codes. Both addresses use Concelhos and Distritos here, although their combos draw on
   * separate filtered lists. Every other tag yields an empty string.
   */
  String on_xml(String tag) {

    if (tag.equals("concelho")) {
      return on_xml_d(tag, CTabelas.Concelhos);
    }

    if (tag.equals("distrito")) {
      return on_xml_d(tag, CTabelas.Distritos);
    }

    if (tag.equals("nuts_ii_d")) {
      return on_xml_d(tag, CTabelas.NUTS_II);
    }

    if (tag.equals("nuts_iii_d")) {
      return on_xml_d(tag, CTabelas.NUTS_III);
    }
   
    if (tag.equals("concelho2")) {
      return on_xml_d(tag, CTabelas.Concelhos);
    }
    
    if (tag.equals("distrito2")) {
      return on_xml_d(tag, CTabelas.Distritos);
    }
    
    return "";
  }

  /**
   * Fills the "Identificação da Entidade" group, creating it when none is passed and otherwise
   * appending to the caller's group. extract() is called before any isEmpty test. Every check
   * runs, so one call can report several missing fields.
   */
  CHValid_Grp validar(CHValid_Grp err_list) {
    if (err_list == null) {
      err_list = new CHValid_Grp(this, "Identificação da Entidade");
    }

    extract();
    if (getByName("nome").isEmpty()) {
      err_list.add_msg(new CHValid_Msg("nome",
          "Nome ou Designação Social - %o"));
    }
    if (getByName("nif").isEmpty()) {
      err_list.add_msg(new CHValid_Msg("nif",
                                       "Nº de Identificação Fiscal - %o"));
    }
    if (getByName("nifap").isEmpty()) {
      err_list.add_msg(new CHValid_Msg("nifap", "NIFAP - %o"));
    }
    // hoje holds the moment of validation. comp is reused for both date checks and is moved only
    // to a date that parsed, so an unparsable date gives no warning.
    Calendar hoje = Calendar.getInstance();
    Calendar comp = Calendar.getInstance();
    if (getByName("morada").isEmpty()) {
      err_list.add_msg(new CHValid_Msg("morada",
                                       "Morada (Sede Social) - %o"));
    }
    if (getByName("localidade").isEmpty()) {
      err_list.add_msg(new CHValid_Msg("localidade",
                                       "Localidade - %o"));
    }
    if (getByName("cod_postal").isEmpty()) {
      err_list.add_msg(new CHValid_Msg("cod_postal",
                                       "Código Postal - %o"));
    }
    if (getByName("loc_postal").isEmpty()) {
      err_list.add_msg(new CHValid_Msg("loc_postal",
          "Código Postal (localidade) - %o"));
    }
    if (getByName("distrito").isEmpty()) {
      err_list.add_msg(new CHValid_Msg("distrito", "Distrito - %o"));
    }
    if (getByName("concelho").isEmpty()) {
      err_list.add_msg(new CHValid_Msg("concelho", "Concelho - %o"));
    }
    if (getByName("telefone").isEmpty()) {
      err_list.add_msg(new CHValid_Msg("telefone", "Telefone - %o"));
    }
    if (getByName("email").isEmpty()) {
      err_list.add_msg(new CHValid_Msg("email", "E-mail - %o"));
    }

    if (getByName("telefax").isEmpty()) {
      err_list.add_msg(new CHValid_Msg("telefax", "Telefax - %o"));
    }
    
    if (getByName("cae1").isEmpty()) {
      err_list.add_msg(new CHValid_Msg("cae1", "CAE - %o"));
    }

    if (getByName("dataconst").isEmpty()) {
      err_list.add_msg(new CHValid_Msg("dataconst",
                                       "Data de constituição - %o"));
    }
    else {
      Date dataconst = CFType_Data.parse_date(getByName(
          "dataconst").getStringValue());
      if (dataconst != null) {
        comp.setTime(dataconst);
      }
      // A constitution date later than now adds a 'W' message instead of a required-field one. A
      // date not after the current moment passes.
      if ( (dataconst != null) &&
          (hoje.before(comp)) ) {
        err_list.add_msg(new CHValid_Msg("dataconst", 'W',
                                         "Data de constituição posterior à data de hoje"));
      }
    }
    if (getByName("jur").isEmpty()) {
      err_list.add_msg(new CHValid_Msg("jur", "Forma Jurídica - %o"));
    }
    if (getByName("datainit").isEmpty()) {
      err_list.add_msg(new CHValid_Msg("datainit",
                                       "Data de Inicio de Actividade - %o"));
    }
    else {
      // Same rule as for dataconst: only a start date that parsed and lies later than now adds a
      // warning.
      Date datainit = CFType_Data.parse_date(getByName(
          "datainit").getStringValue());
      if (datainit != null) {
        comp.setTime(datainit);
      }
      if ( (datainit != null) && (hoje.before(comp))) {
        err_list.add_msg(new CHValid_Msg("datainit", 'W',
                                         "Data de Início de Actividade posterior à data de hoje"));
      }
    }

    return err_list;

  }

  /**
   * Builds the "Contactos do Promotor" group. When dados_contacto is anything but "1", including
   * empty, the group comes back with no added message. Only six of the ten second-address fields
   * are required: telefax2, url2, cod_postal2 and loc_postal2 may stay empty.
   */
  CHValid_Grp validar2(CHValid_Grp err_list) {
    if (err_list == null) {
      err_list = new CHValid_Grp(this, "Contactos do Promotor");
    }
    if (getByName("dados_contacto").getStringValue().equals("1")) {
      if (getByName("morada2").isEmpty()) {
        err_list.add_msg(new CHValid_Msg("morada2",
                                         "Morada (Sede Social) - %o"));
      }
      if (getByName("localidade2").isEmpty()) {
        err_list.add_msg(new CHValid_Msg("localidade2",
                                         "Localidade - %o"));
      }
      if (getByName("distrito2").isEmpty()) {
        err_list.add_msg(new CHValid_Msg("distrito2", "Distrito - %o"));
      }
      if (getByName("concelho2").isEmpty()) {
        err_list.add_msg(new CHValid_Msg("concelho2", "Concelho - %o"));
      }
      if (getByName("telefone2").isEmpty()) {
        err_list.add_msg(new CHValid_Msg("telefone2", "Telefone - %o"));
      }
      if (getByName("email2").isEmpty()) {
        err_list.add_msg(new CHValid_Msg("email2", "E-mail - %o"));
      }

    }
    return err_list;
  }

  /**
   * Requires all four resp_ fields and adds one message per empty field to the "Responsável pela
   * Operação" group.
   */
  CHValid_Grp validar3(CHValid_Grp err_list) {
    if (err_list == null) {
      err_list = new CHValid_Grp(this, "Responsável pela Operação");
    }

    if (getByName("resp_nome").isEmpty()) {
      err_list.add_msg(new CHValid_Msg("resp_nome", "Nome - %o"));
    }
    if (getByName("resp_funcao").isEmpty()) {
      err_list.add_msg(new CHValid_Msg("resp_funcao", "Função - %o"));
    }
    if (getByName("resp_telefone").isEmpty()) {
      err_list.add_msg(new CHValid_Msg("resp_telefone",
                                       "Telemóvel - %o"));
    }
    if (getByName("resp_email").isEmpty()) {
      err_list.add_msg(new CHValid_Msg("resp_email", "E-mail - %o"));
    }
    return err_list;
  }

  /**
   * Only checks that a candidatura type is chosen. Its effect on the partners table is handled in
   * on_update.
   */
  CHValid_Grp validar4(CHValid_Grp err_list) {
    if (err_list == null) {
      err_list = new CHValid_Grp(this, "Tipo de candidatura");
    }
    if (getByName("candidatura").isEmpty()) {
      err_list.add_msg(new CHValid_Msg("candidatura",
                                       "Tipo de candidatura - %o"));
    }
    return err_list;

  }
  
}
