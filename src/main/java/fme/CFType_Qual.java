/*
 * Validates a list of functional categories separated by a comma and a space, checking each one
 * against the CTabelas.funcao table and, when asked, explaining a failure in a dialog.
 */
package fme;

import javax.swing.JOptionPane;

class CFType_Qual extends CFType {
	String v;
	boolean setText(String _v,boolean interact){
		// The text is stored before it is checked, so a rejected list is still held in v.
		v=_v;
		if(v.length()==0) return true;
		// The ", *" sentinel makes split keep a trailing empty entry, and the loop skips the
		// sentinel itself: "A, " becomes A, "" and *, so the empty name is rejected. "A,B" without
		// a space is checked as one name.
		String[] list = (v+", *").split(", ");
		for(int i=0;i<list.length-1;i++) {
			if(CTabelas.funcao.getIndexFromDesign(list[i])==-1) {
				if(interact) {
					String erro = "A categoria funcional '"+(list[i].length()==0 ? "vazia" : list[i])+"' não é reconhecida.";
					erro += " As categorias actualmente reconhecidas são:\n\n";
					// Lists the designs for indices 1 through the table size.
					for(int j=1;j<CTabelas.funcao.data_table.size()+1;j++) {
						 erro+=CTabelas.funcao.getDesignFromIndex(j)+"\n";
					}
					erro+="\nIndique uma lista de categorias separadas por vírgulas e um espaço, como: ";
					erro+=CTabelas.funcao.getDesignFromIndex(3)+", "+CTabelas.funcao.getDesignFromIndex(2);
					JOptionPane.showMessageDialog(null,erro,"Erro",JOptionPane.ERROR_MESSAGE);
					return false;
				} else return false;
			}
		}
		return true;
	}
	char acceptedKey(char c)
	{
		if (Character.isLetter(c)) return c;
		else if (c==',' || c==' ') return c;
		// Keys other than letters, commas and spaces map to char 0.
		return (char)0;
	}

	boolean setString(String s) { v=s; return true; }
	String getString() { return v; }
	String getText() { return v; }
}
