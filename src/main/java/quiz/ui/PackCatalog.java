/*
 * Pack ids run 0 to 2, and each id selects the table name at its own index in PACK_TABLES.
 */
package quiz.ui;

/**
 * The packs of levels. Each pack array in res/values/arrays.xml has one entry per pack, in this
 * order; a pack id indexes PACK_TABLES, the tables of its levels.
 */
public interface PackCatalog {
    int[] PACK_IDS = {0, 1, 2};

    String[] PACK_TABLES = {"Pack1", "Pack2", "Pack3"};
}
