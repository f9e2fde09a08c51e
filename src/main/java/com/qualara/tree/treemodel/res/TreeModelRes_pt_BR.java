/*
 * Supplies the Brazilian Portuguese texts for the tree-model error keys as a ListResourceBundle.
 * For a pt_BR locale it is searched before the pt bundle and any base bundle. Its static table
 * pairs keys with messages, and getContents gives that table to the base class, which loads it
 * once on first lookup. Because every key is present here, the pt bundle is only consulted for
 * keys this table does not define.
 */
package com.qualara.tree.treemodel.res;

import com.qualara.tree.copyright.Copyright;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle reaches this class through the _pt_BR suffix. For example, a lookup
 * with new Locale("pt", "BR") tries this class first, then TreeModelRes_pt, then the unsuffixed
 * base name.
 */
@Copyright
public class TreeModelRes_pt_BR extends ListResourceBundle
{
    /**
     * Placeholders are filled by argument position, so the order of {0} and {1} in a message may
     * differ from other locales without changing callers. In ERR_INVALID_MEASUREMENT_LEVEL, {0} is
     * the level and {1} the variable. The array is created as String[][], so assigning a
     * non-String element throws ArrayStoreException.
     */
    static final Object[][] contents = new String[][] {
                                       {"ERR_INVALID_INPUT_TO_METHOD","Entrada inválida para o método \"{0}\"."},
                                       {"ERR_WRONG_MODEL_INDEX","Não foi possível encontrar o Modelo de árvore para o índice {0}."},
                                       {"ERR_INVALID_RECORDCOUNT","Entrada inválida \"{0}\" para a \"recordCount\". Número >= 0 esperado."},
                                       {"ERR_INVALID_SCOREVALUE","Entrada inválida \"{0}\" para \"score\". Número esperado."},
                                       {"ERR_INVALID_MININGFIELD","Campo de mineração \"{0}\" não encontrado no dicionário de dados."},
                                       {"ERR_NO_PREDICTEDVARIABLE","Variável prevista não encontrada no esquema de mineração."},
                                       {"ERR_MANY_PREDICTEDVARIABLES", "Pode haver somente uma variável prevista."},
                                       {"ERR_MISSING_MININGSCHEMA","Não foi possível encontrar um \"Esquema de mineração\" no \"Modelo de árvore\"."},
                                       {"ERR_MISSING_ROOT","Não foi possível encontrar nenhum \"Nó\" no \"Modelo de árvore\"."},
                                       {"ERR_INVALID_INPUT_FILE", "Arquivo de entrada inválido."},
                                       {"ERR_MANY_PREDICTORS", "Múltiplos preditores ({0}) encontrados na divisão do nó."},
                                       {"ERR_CHILDREN_DIFFERENT_PREDICTORS", "Não é possível criar a SplitRule. Todos os filhos do nó {0} devem ter o mesmo preditor."},
                                       {"ERR_INVALID_STORAGETYPE", "Tipo de armazenamento inválido \"{0}\" da variável \"{1}\"."},
                                       {"ERR_INVALID_MEASUREMENT_LEVEL", "Nível de medição inválido \"{0}\" da variável \"{1}\"."},
                                       {"ERR_UNDEFINED_VARIABLE", "Variável indefinida: \"{0}\"."},
                                       {"ERR_STORAGETYPE_AND_VALUES_MISMATCH","Correspondência incorreta de valor e tipo de armazenamento (\"{0}\") da variável \"{1}\"."},
                                       {"ERR_INCONSISTENT_SIMPLEPREDICATE_ELEMENT", "Elemento SimplePredicate inconsistente"},
                                       {"ERR_UNSUPPORTED_COMPOUNDPREDICATE_BOOLOPERATOR", "Operador CompoundPredicate sem suporte."},
                                       {"ERR_COMPOUNDPREDICATE_NEED_ATLEAST_2_CHILDREN", "CompoundPredicate deve ter pelo menos 2 filhos."},
                                       {"ERR_INVALID_XDF_INTERVAL", "Intervalo inválido no X-DataField."},
                                       {"ERR_RULESET", "Este é um RuleSet PMML. Não é possível continuar."}
                                       };

    @Override
    public Object[][] getContents() {
        // Returns the shared static array rather than a fresh copy.
        return contents;
    }
}
