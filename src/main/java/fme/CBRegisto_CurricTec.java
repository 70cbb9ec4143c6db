package fme;

/** Registo dos currículos técnicos; não tem campos nem página nesta versão. */
class CBRegisto_CurricTec extends CBRegisto {
	CBRegisto_CurricTec() {
		tag = "CurricTec";
	}
}
