/*
 * Holds the VAT-regime choice and its rate for the promoter page. When the regime or the pro-rata
 * value changes, it writes the chosen regime's label to accoes4 and calls updateIvas on
 * orcamentoOperacao. validar checks that a regime is chosen and that a visible rate field is
 * filled.
 */
package fme;

class CBRegisto_RegimeIva extends CBRegisto {

  public String getPagina() {
    return "IdPromotor";
  }

  Frame_IdPromotor PAG = null;

  /**
   * Labels are indexed by the regime_iva value, so their order must match opt6; for example, "2"
   * picks "Pro-rata". Entry 2 is rewritten with the rate.
   */
  public String[] regimeIva = {
      "Regime Normal", "Afectação Real", "Pro-rata", "Artº.2º", "Artº.9º",
      "Artº.53º"};

  CBRegisto_RegimeIva() {
    this.tag = "RegimeIva";
    PAG = (Frame_IdPromotor) fmeFrame.Paginas.getPage("IdPromotor");
    if (PAG == null) {
      return;
    }
    this.started = true;

    Campos.add(new CHCampo_Text("taxa", PAG.
    getJTextField_Taxa(), CFLib.VLD_PERC, this));

    String[] opt6 = {
        "0", "1", "2", "3", "4", "5"};
    CHCampo_Opt iva = new CHCampo_Opt("regime_iva", opt6, this);
    iva.addComponent(PAG.getJCheckBox_RN());
    iva.addComponent(PAG.getJCheckBox_AR());
    iva.addComponent(PAG.getJCheckBox_PR());
    iva.addComponent(PAG.getJCheckBox_art2());
    iva.addComponent(PAG.getJCheckBox_art9());
    iva.addComponent(PAG.getJCheckBox_art53());
    iva.dummy = PAG.jCheckBox_IvaClear;
    Campos.add(iva);
    // Bound to the same text field as taxa, so both tags read one input.
    Campos.add(new CHCampo_Text("pro_rata", PAG.
                                getJTextField_Taxa(), CFLib.VLD_PERC, this));

  }

  /**
   * Empty, "0" and "5" count as standard, so the standard case also holds before any choice is
   * made.
   */
  public boolean isStdIva() {
    return (getByName("regime_iva").v.equals("") ||
            getByName("regime_iva").v.equals("0") ||
            getByName("regime_iva").v.equals("5"));
  }

  public boolean isRata() {
    return getByName("regime_iva").v.equals("2");

  }

  /**
   * Entry 2 may hold a rate written by on_update, so it is reset to the plain label after the
   * fields clear.
   */
  void clear() {
    super.clear();
    regimeIva[2] = "Pro-rata";
  }

  void on_update(String tag) {

    if (tag.equals("pro_rata")) {
      // Only under regime "2" does a rate change relabel entry 2: "12.5" gives "Pro-rata 12.5%".
      // The regime_iva block then pushes the new label.
      if (isRata()) {
        regimeIva[2] = "Pro-rata " + getByName(tag).getStringValue() + "%";
        on_update("regime_iva");
      }
    }

    if (tag.equals("regime_iva")) {
      // The value becomes an index through to_double and an int cast, so "3" gives 3.0, then 3,
      // then "Artº.2º". An empty choice skips the label, but updateIvas still runs.
      if (!getByName("regime_iva").getStringValue().equals(""))
        CBData.accoes4.getByName("regi").setStringValue(
            regimeIva[ (int) _lib.to_double(getByName("regime_iva").
                                            getStringValue())]);
      CBData.orcamentoOperacao.updateIvas();

    }

  }

  CHValid_Grp validar(CHValid_Grp err_list) {

    if (err_list == null) {
      err_list = new CHValid_Grp(this, "Enquadramento do Regime do IVA");
    }

    extract();

    if (getByName("regime_iva").isEmpty()) {
      err_list.add_msg(new CHValid_Msg("regime_iva",
                                       "Tem que escolher o regime de IVA - %o"));
    }

    // The rate is required only while its field is visible, and its message is filed under
    // regime_iva.
    if (PAG.getJTextField_Taxa().isVisible() &&
        PAG.getJTextField_Taxa().getText().isEmpty()) {
      err_list.add_msg(new CHValid_Msg("regime_iva",
                                       "Tem indicar a taxa do IVA - %o"));
    }

    return err_list;

  }

}
