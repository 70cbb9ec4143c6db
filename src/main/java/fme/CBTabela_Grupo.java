package fme;

/** Tabela de grupo; só o tipo é usado nesta versão (CBData.Grupo). */
class CBTabela_Grupo extends CBTabela {
}
