package fme;

/** Tabela de indicadores; só o tipo é usado nesta versão (campo CBData_Indicadores das páginas). */
class CBTabela_Indicadores extends CBTabela {
}
