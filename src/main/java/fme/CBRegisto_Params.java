package fme;

/** Registo dos parâmetros do formulário; não tem campos nesta versão. */
class CBRegisto_Params extends CBRegisto {
	CBRegisto_Params() {
		tag = "Params";
	}
}
