// Tabelas de consulta estáticas do programa, lidas de src/main/resources/tabelas/<ficheiro>.txt.
package fme;

/**
 * Each field is built while this class initialises, and the CTabela constructor turns an
 * IOException into an UncheckedIOException, so one unreadable table makes loading the whole class
 * fail. The first constructor argument repeats the field's own name, which is the name get looks
 * up.
 */
class CTabelas {
	static CTabela	Beneficiario	= new CTabela("Beneficiario", "Beneficiario");
	static CTabela	Cae				= new CTabela("Cae", "Cae");
	static CTabela	Cae2			= new CTabela("Cae2", "Cae2");
	static CTabela	CaracJur		= new CTabela("CaracJur", "CaracJur");
	static CTabela	CategoriaP		= new CTabela("CategoriaP", "CategoriaP");
	static CTabela	Concelhos		= new CTabela("Concelhos", "Concelhos");
	/**
	 * ConcelhosF1 and Concelhos2F1 read the same Concelhos resource but are separate objects, so
	 * each keeps its own filter and display column, and a filter set on one leaves combos fed by
	 * the others unchanged.
	 */
	static CTabela	ConcelhosF1		= new CTabela("ConcelhosF1", "Concelhos");
	static CTabela	Concelhos2F1	= new CTabela("Concelhos2F1", "Concelhos");
	static CTabela	Declara			= new CTabela("Declara", "Declara");
	static CTabela	Declara2		= new CTabela("Declara2", "Declara2");
	static CTabela	Distritos		= new CTabela("Distritos", "Distritos");
	static CTabela	Doc1			= new CTabela("Doc1", "Doc1");
	static CTabela	Freguesias		= new CTabela("Freguesias", "Freguesias");
	static CTabela	FreguesiasF1	= new CTabela("FreguesiasF1", "Freguesias");
	static CTabela	Iva				= new CTabela("Iva", "Iva");
	static CTabela	Mercado			= new CTabela("Mercado", "Mercado");
	static CTabela	NUTS_II			= new CTabela("NUTS_II", "NUTS_II");
	static CTabela	NUTS_III		= new CTabela("NUTS_III", "NUTS_III");
	static CTabela	Produtos		= new CTabela("Produtos", "Produtos");
	static CTabela	ProdutosF1		= new CTabela("ProdutosF1", "Produtos");
	static CTabela	Rubrica			= new CTabela("Rubrica", "Rubrica");
	static CTabela	SimNao			= new CTabela("SimNao", "SimNao");
	static CTabela	Tipo2			= new CTabela("Tipo2", "Tipo2");
	static CTabela	TipoFlor		= new CTabela("TipoFlor", "TipoFlor");
	static CTabela	TipoFlorF1		= new CTabela("TipoFlorF1", "TipoFlor");
	static CTabela	Tipos			= new CTabela("Tipos", "Tipos");
	static CTabela	Variacoes		= new CTabela("Variacoes", "Variacoes");
	static CTabela	Variacoes_1		= new CTabela("Variacoes_1", "Variacoes_1");
	static CTabela	Variacoes_2		= new CTabela("Variacoes_2", "Variacoes_2");
	static CTabela	Variacoes_3		= new CTabela("Variacoes_3", "Variacoes_3");
	static CTabela	areatematica	= new CTabela("areatematica", "areatematica");
	static CTabela	areatematicaF1	= new CTabela("areatematicaF1", "areatematica");
	/**
	 * areatematica2F1 is loaded from the areatematica3 resource, the same file as areatematica3,
	 * yet it is a separate object.
	 */
	static CTabela	areatematica2F1	= new CTabela("areatematica2F1", "areatematica3");
	static CTabela	areatematica3	= new CTabela("areatematica3", "areatematica3");
	static CTabela	classdespesas	= new CTabela("classdespesas", "classdespesas");
	static CTabela	funcao			= new CTabela("funcao", "funcao");
	static CTabela	plano_div_area	= new CTabela("plano_div_area", "plano_div_area");
	static CTabela	plano_div_des	= new CTabela("plano_div_des", "plano_div_des");
	static CTabela	plano_div_sec	= new CTabela("plano_div_sec", "plano_div_sec");
	static CTabela	tema			= new CTabela("tema", "tema");
	static CTabela	temaF1			= new CTabela("temaF1", "tema");
	static CTabela	tipo1			= new CTabela("tipo1", "tipo1");
	static CTabela	zona			= new CTabela("zona", "zona");

	// Em tema a descrição (requisito legal) está na coluna 2; a coluna 1 é a chave da área temática.
	static {
		// Static initialisers run in textual order, so tema and temaF1 already exist here;
		// getDesign and the combos then show column 2, while cCol stays 0 for the stored code.
		tema.dCol = 2;
		temaF1.dCol = 2;
	}

	/** A tabela do campo com este nome, ou null se não houver. */
	static CTabela get(String name) {
		try {
			// getDeclaredField matches the exact, case-sensitive field name, and get(null) reads
			// the static value: get("Cae") gives the Cae table, while get("cae") throws
			// NoSuchFieldException, which ends in null below.
			return (CTabela) CTabelas.class.getDeclaredField(name).get(null);
		} catch (ReflectiveOperationException e) {
			return null;
		}
	}
}
