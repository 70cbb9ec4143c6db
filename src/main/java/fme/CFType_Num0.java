// Número inteiro maior ou igual a zero (as mesmas regras de CFType_Int).
package fme;

class CFType_Num0 extends CFType_Int {
}
