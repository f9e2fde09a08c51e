/*
 * Supplies the Portuguese texts for the tree-model error keys as a ListResourceBundle. The table
 * pairs each key with its message, and getContents hands it to the base class, which reads it on
 * first lookup. A lookup for pt_BR chains this bundle as the parent of the Brazilian one. So any
 * key the Brazilian table lacked would be answered from here.
 */
package com.qualara.tree.treemodel.res;

import com.qualara.tree.copyright.Copyright;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle matches this class to the pt language through its _pt name suffix. Both
 * plain pt locales and pt_BR lookups use it, the latter only as a fallback.
 */
@Copyright
public class TreeModelRes_pt extends ListResourceBundle
{
    /**
     * Rows must keep the same keys as the other locale tables. Each message's placeholder numbers
     * must also match what callers pass. In ERR_STORAGETYPE_AND_VALUES_MISMATCH, {0} is the value
     * and {1} the variable. Swapping them would put the wrong argument in each slot. A row is a
     * two-element String array, and the base class throws NullPointerException on a null key or
     * text.
     */
    static final Object[][] contents = new String[][] {
                                       {"ERR_INVALID_INPUT_TO_METHOD","Entrada inválida para o método\"{0}\"."},
                                       {"ERR_WRONG_MODEL_INDEX","Não foi possível localizar modelo de árvore do índice {0}."},
                                       {"ERR_INVALID_RECORDCOUNT","Entrada inválida \"{0}\" para \"recordCount\". Número >= 0 esperado."},
                                       {"ERR_INVALID_SCOREVALUE","Entrada inválida \"{0}\" para \"score\". Número esperado."},
                                       {"ERR_INVALID_MININGFIELD","Campo de mineração \"{0}\" ausente no dicionário de dados."},
                                       {"ERR_NO_PREDICTEDVARIABLE","Variável prevista ausente no Esquema de Mineração."},
                                       {"ERR_MANY_PREDICTEDVARIABLES", "Pode existir apenas uma variável prevista."},
                                       {"ERR_MISSING_MININGSCHEMA","Não foi possível localizar \"MiningSchema\" no \"TreeModel\"."},
                                       {"ERR_MISSING_ROOT", "Não foi possível localizar um \"Node\" no \"TreeModel\"."},
                                       {"ERR_INVALID_INPUT_FILE", "Arquivo de entrada inválido."},
                                       {"ERR_MANY_PREDICTORS", "Vários preditores ({0}) encontrados na divisão do nó."},
                                       {"ERR_CHILDREN_DIFFERENT_PREDICTORS", "Não é possível criar SplitRule. Todos os filhos do nó {0} devem ter o mesmo preditor."},
                                       {"ERR_INVALID_STORAGETYPE", "Tipo de armazenamento inválido \"{0}\" da variável \"{1}\"."},
                                       {"ERR_INVALID_MEASUREMENT_LEVEL", "Nível de medida inválido \"{0}\" da variável \"{1}\"."},
                                       {"ERR_UNDEFINED_VARIABLE", "Variável indefinida: \"{0}\"."},
                                       {"ERR_STORAGETYPE_AND_VALUES_MISMATCH","Divergência entre tipo de armazenamento e o valor(\"{0}\") da variável \"{1}\"."},
                                       {"ERR_INCONSISTENT_SIMPLEPREDICATE_ELEMENT", "Elemento SimplePredicate inconsistente."},
                                       {"ERR_UNSUPPORTED_COMPOUNDPREDICATE_BOOLOPERATOR", "Não há suporte para o operador CompoundPredicate."},
                                       {"ERR_COMPOUNDPREDICATE_NEED_ATLEAST_2_CHILDREN", "CompoundPredicate deveria ter pelo menos 2 filhos."},
                                       {"ERR_INVALID_XDF_INTERVAL", "Intervalo Inválido no X-DataField."},
                                       {"ERR_RULESET", "Este é um Conjunto de Regras PMML. Não é possível prosseguir."}
                                       };

    @Override
    public Object[][] getContents() {
        // No copy is made; every call returns the same static table.
        return contents;
    }
}
