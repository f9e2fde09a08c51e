package com.qualara.treemodeleditor.res;

import java.awt.event.KeyEvent;
import java.util.ListResourceBundle;

/**
 * The resource bundle class for TreeEditor for the Spanish locale.
 */
public class TreeEditorRes_es extends ListResourceBundle {
    @Override
    public Object [][] getContents() {
        // This returns the shared static array itself, not a copy. The rows are therefore the same
        // objects every caller sees. Changing an element at run time would alter later reads of
        // this array, but it would not update the table ListResourceBundle has already built from
        // it.
        return contents;
    }

    /**
     * The directory containing the images.
     */
    public static final String IMAGES_DIR = "com/qualara/treemodeleditor/images/"; //$NON-NLS-1$
   
    // Note: no translations for IMAGES_DIR

    static final Object[][] contents = {
        // menubar keys
        {"File_Menu",      "Archivo"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"File_Menu_TOOLTIP",      "Menú Archivo"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"File_Menu_KEY",      new Integer (KeyEvent.VK_F)}, //$NON-NLS-1$
        {"View_Menu",      "Ver"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"View_Menu_TOOLTIP",      "Menú Ver"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"View_Menu_KEY",      new Integer (KeyEvent.VK_V)}, //$NON-NLS-1$
        {"Options_Menu",      "Opciones"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Options_Menu_TOOLTIP",      "Menú Opciones"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Options_Menu_KEY",      new Integer (KeyEvent.VK_O)}, //$NON-NLS-1$
        {"Help_Menu",      "Ayuda"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Help_Menu_TOOLTIP",      "Ayuda del programa"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Help_Menu_KEY",      new Integer (KeyEvent.VK_H)}, //$NON-NLS-1$

        // menuitem keys
        {"Zoom_Menu_Item",        "Escala..."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Zoom_Menu_Item_TOOLTIP",        "Definir el factor de escala del árbol"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Zoom_Menu_Item_KEY",        new Integer (KeyEvent.VK_C)}, //$NON-NLS-1$
        {"Node_Contents_Menu",    "Contenidos de los nodos"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Node_Contents_Menu_TOOLTIP",    "Definir los contenidos de los nodos del árbol"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Node_Contents_Menu_KEY",    new Integer (KeyEvent.VK_N)}, //$NON-NLS-1$
        {"Orientation_Menu",      "Orientación"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Orientation_Menu_TOOLTIP",      "Definir la orientación del árbol"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Orientation_Menu_KEY",      new Integer (KeyEvent.VK_O)}, //$NON-NLS-1$
        {"Rules_Menu",      "Reglas"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Rules_Menu_TOOLTIP",      "Menú Reglas"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Rules_Menu_KEY",      new Integer (KeyEvent.VK_R)}, //$NON-NLS-1$
        {"Export_Pmml_Menu_Item",      "Exportar PMML..."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Export_Pmml_Menu_Item_TOOLTIP",     "Exportar el modelo de árbol como PMML"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Export_Pmml_Menu_Item_KEY",      new Integer (KeyEvent.VK_E)}, //$NON-NLS-1$
        {"Exit_Menu_Item",        "Cerrar"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Exit_Menu_Item_TOOLTIP",        "Cerrar el editor"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Exit_Menu_Item_KEY",        new Integer (KeyEvent.VK_C)}, //$NON-NLS-1$
        {"Toolbar_Menu_Item",     "Barra de herramientas"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Toolbar_Menu_Item_TOOLTIP",     "Mostrar la barra de herramientas"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Toolbar_Menu_Item_KEY",     new Integer (KeyEvent.VK_B)}, //$NON-NLS-1$
        {"Status_Bar_Menu_Item",   "Barra de estado"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Status_Bar_Menu_Item_TOOLTIP",   "Mostrar la barra de estado"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Status_Bar_Menu_Item_KEY",   new Integer (KeyEvent.VK_S)}, //$NON-NLS-1$

        {"TreeMap_Menu_Item",      "Mapa del árbol"},     //$NON-NLS-1$ //$NON-NLS-2$
        {"TreeMap_Menu_Item_TOOLTIP",      "Abrir/cerrar la ventana del mapa del árbol"},     //$NON-NLS-1$ //$NON-NLS-2$
        {"TreeMap_Menu_Item_KEY",      new Integer (KeyEvent.VK_T)}, //$NON-NLS-1$
        {"TreeMap_Menu_Item_IMAGE",      IMAGES_DIR + "treemap.gif"},      //$NON-NLS-1$ //$NON-NLS-2$
        {"TreeMap_Menu_Item_LARGEIMAGE",      IMAGES_DIR + "treemap32.gif"},      //$NON-NLS-1$ //$NON-NLS-2$

        {"SummWin_Menu_Item",      "Resumen"},     //$NON-NLS-1$ //$NON-NLS-2$
        {"SummWin_Menu_Item_TOOLTIP",      "Abrir/cerrar la ventana de resumen"},     //$NON-NLS-1$ //$NON-NLS-2$
        {"SummWin_Menu_Item_KEY",      new Integer (KeyEvent.VK_U)}, //$NON-NLS-1$
        {"SummWin_Menu_Item_IMAGE",      IMAGES_DIR + "sumwin.gif"},      //$NON-NLS-1$ //$NON-NLS-2$
        {"SummWin_Menu_Item_LARGEIMAGE",      IMAGES_DIR + "sumwin32.gif"},      //$NON-NLS-1$ //$NON-NLS-2$

        {"PropWin_Menu_Item",      "Propiedades"},     //$NON-NLS-1$ //$NON-NLS-2$
        {"PropWin_Menu_Item_TOOLTIP",      "Abrir/cerrar la ventana Propiedades"},     //$NON-NLS-1$ //$NON-NLS-2$
        {"PropWin_Menu_Item_KEY",      new Integer (KeyEvent.VK_P)}, //$NON-NLS-1$
        {"PropWin_Menu_Item_IMAGE",      IMAGES_DIR + "propwin.gif"},      //$NON-NLS-1$ //$NON-NLS-2$
        {"PropWin_Menu_Item_LARGEIMAGE",      IMAGES_DIR + "propwin32.gif"},      //$NON-NLS-1$ //$NON-NLS-2$

        {"LargeIcon_Menu_Item",     "Iconos grandes"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"LargeIcon_Menu_Item_TOOLTIP",     "Definir el tamaño de los iconos de la barra de herramientas"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"LargeIcon_Menu_Item_KEY",     new Integer (KeyEvent.VK_L)}, //$NON-NLS-1$

        {"Accessible_Menu_Item",     "Ventana Accesible"},     //$NON-NLS-1$ //$NON-NLS-2$
        {"Accessible_Menu_Item_TOOLTIP",     "Mostrar la ventana Accesible"},     //$NON-NLS-1$ //$NON-NLS-2$
        {"Accessible_Menu_Item_KEY",     new Integer (KeyEvent.VK_A)}, //$NON-NLS-1$

        {"Fit_Window_Menu_Item",     "Ajustar a ventana"},     //$NON-NLS-1$ //$NON-NLS-2$
        {"Fit_Window_Menu_Item_TOOLTIP",     "Ajustar el árbol a las dimensiones actuales de la ventana"},     //$NON-NLS-1$ //$NON-NLS-2$
        {"Fit_Window_Menu_Item_KEY",     new Integer (KeyEvent.VK_F)}, //$NON-NLS-1$
        {"Percent_25_Menu_Item",     "25%"},     //$NON-NLS-1$ //$NON-NLS-2$
        {"Percent_25_Menu_Item_TOOLTIP",     "Cambiar escala del árbol al 25% del tamaño real"},     //$NON-NLS-1$ //$NON-NLS-2$
        {"Percent_25_Menu_Item_KEY",     new Integer (KeyEvent.VK_2)}, //$NON-NLS-1$
        {"Percent_50_Menu_Item",     "50%"},     //$NON-NLS-1$ //$NON-NLS-2$
        {"Percent_50_Menu_Item_TOOLTIP",     "Cambiar escala del árbol al 50% del tamaño real"},     //$NON-NLS-1$ //$NON-NLS-2$
        {"Percent_50_Menu_Item_KEY",     new Integer (KeyEvent.VK_5)}, //$NON-NLS-1$
        {"Percent_100_Menu_Item",     "100%"},     //$NON-NLS-1$ //$NON-NLS-2$
        {"Percent_100_Menu_Item_TOOLTIP",     "Cambiar escala del árbol al 100% del tamaño real"},     //$NON-NLS-1$ //$NON-NLS-2$
        {"Percent_100_Menu_Item_KEY",     new Integer (KeyEvent.VK_1)}, //$NON-NLS-1$
        {"Percent_150_Menu_Item",     "150%"},     //$NON-NLS-1$ //$NON-NLS-2$
        {"Percent_150_Menu_Item_TOOLTIP",     "Cambiar escala del árbol al 150% del tamaño real"},     //$NON-NLS-1$ //$NON-NLS-2$
        {"Percent_200_Menu_Item",     "200%"},     //$NON-NLS-1$ //$NON-NLS-2$
        {"Percent_200_Menu_Item_TOOLTIP",     "Cambiar escala del árbol al 200% del tamaño real"},     //$NON-NLS-1$ //$NON-NLS-2$
        {"Percent_200_Menu_Item_KEY",     new Integer (KeyEvent.VK_0)}, //$NON-NLS-1$
        {"Custom_Zoom_Menu_Item",     "Personalizado"},     //$NON-NLS-1$ //$NON-NLS-2$
        {"Custom_Zoom_Menu_Item_TOOLTIP",     "Cambiar escala el árbol a un tamaño personalizado"},     //$NON-NLS-1$ //$NON-NLS-2$
        {"Custom_Zoom_Menu_Item_KEY",     new Integer (KeyEvent.VK_C)}, //$NON-NLS-1$

        {"Table_Only_Menu_Item",     "Tabla"},     // L10N -- menu item //$NON-NLS-1$ //$NON-NLS-2$
        {"Table_Only_Menu_Item_TOOLTIP",     "Mostrar tablas en los nodos del árbol"},     //$NON-NLS-1$ //$NON-NLS-2$
        {"Table_Only_Menu_Item_KEY",     new Integer (KeyEvent.VK_T)}, //$NON-NLS-1$
        {"Table_Only_Menu_Item_IMAGE",      IMAGES_DIR + "table.gif"},   //$NON-NLS-1$ //$NON-NLS-2$
        {"Table_Only_Menu_Item_LARGEIMAGE",      IMAGES_DIR + "table32.gif"},   //$NON-NLS-1$ //$NON-NLS-2$
        {"Chart_Only_Menu_Item",     "Diseño"},     //$NON-NLS-1$ //$NON-NLS-2$
        {"Chart_Only_Menu_Item_TOOLTIP",     "Mostrar gráficos en los nodos del árbol"},     //$NON-NLS-1$ //$NON-NLS-2$
        {"Chart_Only_Menu_Item_KEY",     new Integer (KeyEvent.VK_C)}, //$NON-NLS-1$
        {"Chart_Only_Menu_Item_IMAGE",      IMAGES_DIR + "chart.gif"},   //$NON-NLS-1$ //$NON-NLS-2$
        {"Chart_Only_Menu_Item_LARGEIMAGE",      IMAGES_DIR + "chart32.gif"},   //$NON-NLS-1$ //$NON-NLS-2$
        {"Table_And_Chart_Menu_Item",     "Tabla y gráfico"},     //$NON-NLS-1$ //$NON-NLS-2$
        {"Table_And_Chart_Menu_Item_TOOLTIP",     "Mostrar tablas y gráficos en los nodos del árbol"},     //$NON-NLS-1$ //$NON-NLS-2$
        {"Table_And_Chart_Menu_Item_KEY",     new Integer (KeyEvent.VK_A)}, //$NON-NLS-1$
        {"Table_And_Chart_Menu_Item_IMAGE",      IMAGES_DIR + "tablechart.gif"},   //$NON-NLS-1$ //$NON-NLS-2$
        {"Table_And_Chart_Menu_Item_LARGEIMAGE",      IMAGES_DIR + "tablechart32.gif"},   //$NON-NLS-1$ //$NON-NLS-2$
        {"Top_Down_Menu_Item",     "De arriba abajo"},     //$NON-NLS-1$ //$NON-NLS-2$
        {"Top_Down_Menu_Item_TOOLTIP",     "Orientar de arriba abajo"},     //$NON-NLS-1$ //$NON-NLS-2$
        {"Top_Down_Menu_Item_KEY",     new Integer (KeyEvent.VK_T)}, //$NON-NLS-1$
        {"Top_Down_Menu_Item_IMAGE",      IMAGES_DIR + "topdown.gif"},   //$NON-NLS-1$ //$NON-NLS-2$
        {"Top_Down_Menu_Item_LARGEIMAGE",      IMAGES_DIR + "topdown32.gif"},   //$NON-NLS-1$ //$NON-NLS-2$
        {"Left_To_Right_Menu_Item",     "De izquierda a derecha"},      //$NON-NLS-1$ //$NON-NLS-2$
        {"Left_To_Right_Menu_Item_TOOLTIP",     "Orientar de izquierda a derecha"},      //$NON-NLS-1$ //$NON-NLS-2$
        {"Left_To_Right_Menu_Item_KEY",     new Integer (KeyEvent.VK_L)}, //$NON-NLS-1$
        {"Left_To_Right_Menu_Item_IMAGE",      IMAGES_DIR + "leftright.gif"},   //$NON-NLS-1$ //$NON-NLS-2$
        {"Left_To_Right_Menu_Item_LARGEIMAGE",      IMAGES_DIR + "leftright32.gif"},   //$NON-NLS-1$ //$NON-NLS-2$
        {"Right_To_Left_Menu_Item",     "De derecha a izquierda"},     //$NON-NLS-1$ //$NON-NLS-2$
        {"Right_To_Left_Menu_Item_TOOLTIP",     "Orientar de derecha a izquierda"},     //$NON-NLS-1$ //$NON-NLS-2$
        {"Right_To_Left_Menu_Item_KEY",     new Integer (KeyEvent.VK_R)}, //$NON-NLS-1$
        {"Right_To_Left_Menu_Item_IMAGE",      IMAGES_DIR + "rightleft.gif"},   //$NON-NLS-1$ //$NON-NLS-2$
        {"Right_To_Left_Menu_Item_LARGEIMAGE",      IMAGES_DIR + "rightleft32.gif"},   //$NON-NLS-1$ //$NON-NLS-2$
        {"Hilite_Predicted_Menu_Item",     "Resaltar pronosticada"},     //$NON-NLS-1$ //$NON-NLS-2$
        {"Hilite_Predicted_Menu_Item_TOOLTIP",     "Resaltar la categoría pronosticada"},     //$NON-NLS-1$ //$NON-NLS-2$
        {"Hilite_Predicted_Menu_Item_KEY",     new Integer (KeyEvent.VK_H)}, //$NON-NLS-1$
        {"Show_Legend_Menu_Item",      "Leyenda"},     //$NON-NLS-1$ //$NON-NLS-2$
        {"Show_Legend_Menu_Item_TOOLTIP",      "Mostrar la leyenda del nodo"},     //$NON-NLS-1$ //$NON-NLS-2$
        {"Show_Legend_Menu_Item_KEY",      new Integer (KeyEvent.VK_L)}, //$NON-NLS-1$
        {"Branch_Stats_Menu_Item",      "Estadísticos de las variables independientes"},     //$NON-NLS-1$ //$NON-NLS-2$
        {"Branch_Stats_Menu_Item_TOOLTIP",      "Mostrar los estadísticos para las variables independientes"},     //$NON-NLS-1$ //$NON-NLS-2$
        {"Branch_Stats_Menu_Item_KEY",      new Integer (KeyEvent.VK_I)}, //$NON-NLS-1$
        {"Branch_Variable_Menu_Item",      "Variables independientes"},     //$NON-NLS-1$ //$NON-NLS-2$
        {"Branch_Variable_Menu_Item_TOOLTIP",      "Mostrar los nombres de las variables independientes"},     //$NON-NLS-1$ //$NON-NLS-2$
        {"Branch_Variable_Menu_Item_KEY",      new Integer (KeyEvent.VK_V)}, //$NON-NLS-1$
        {"Text_Ranges_Menu_Item",      "Rangos como texto"},     //$NON-NLS-1$ //$NON-NLS-2$
        {"Text_Ranges_Menu_Item_TOOLTIP",      "Activar y desactivar la expresión de los rangos para variables ordinales como texto o notación matemática."},     //$NON-NLS-1$ //$NON-NLS-2$
        {"Text_Ranges_Menu_Item_KEY",      new Integer (KeyEvent.VK_T)}, //$NON-NLS-1$
        {"Pred_Ranges_Menu_Item",      "Definiciones de los nodos"},     //$NON-NLS-1$ //$NON-NLS-2$
        {"Pred_Ranges_Menu_Item_TOOLTIP",      "Mostrar las definiciones de los nodos"},     //$NON-NLS-1$ //$NON-NLS-2$
        {"Pred_Ranges_Menu_Item_KEY",      new Integer (KeyEvent.VK_D)}, //$NON-NLS-1$

        // Help menu
        {"Help_Topics_Menu_Item",    "Temas..."},  //$NON-NLS-1$ //$NON-NLS-2$
        {"Help_Topics_Menu_Item_TOOLTIP",    "Mostrar los temas de la Ayuda"},     //$NON-NLS-1$ //$NON-NLS-2$
        {"Help_Topics_Menu_Item_KEY",  new Integer (KeyEvent.VK_T)}, //$NON-NLS-1$

        {"Sum_Help_Topics_Menu_Item",    "Temas..."},  //$NON-NLS-1$ //$NON-NLS-2$
        {"Sum_Help_Topics_Menu_Item_TOOLTIP",    "Mostrar los temas de la Ayuda de la ventana de resumen"},     //$NON-NLS-1$ //$NON-NLS-2$
        {"Sum_Help_Topics_Menu_Item_KEY",  new Integer (KeyEvent.VK_T)}, //$NON-NLS-1$

        // Table menu
        {"Table_Menu_Item",    "Tabla"},     //$NON-NLS-1$ //$NON-NLS-2$
        {"Table_Menu_Item_TOOLTIP",    "Tabla"},     //$NON-NLS-1$ //$NON-NLS-2$
        {"Table_Menu_Item_KEY",  new Integer (KeyEvent.VK_T)}, //$NON-NLS-1$

        // Chart menu
        {"Chart_Menu_Item",    "Diseño"},     //$NON-NLS-1$ //$NON-NLS-2$
        {"Chart_Menu_Item_TOOLTIP",    "Diseño"},     //$NON-NLS-1$ //$NON-NLS-2$
        {"Chart_Menu_Item_KEY",  new Integer (KeyEvent.VK_C)}, //$NON-NLS-1$

        // Rules menu
        {"Rules_Menu_Item",    "Reglas"},     //$NON-NLS-1$ //$NON-NLS-2$
        {"Rules_Menu_Item_TOOLTIP",    "Reglas"},     //$NON-NLS-1$ //$NON-NLS-2$
        {"Rules_Menu_Item_KEY",  new Integer (KeyEvent.VK_R)}, //$NON-NLS-1$
        {"Apply_Rules_Menu_Item",    "Filtrar casos..."},  //$NON-NLS-1$ //$NON-NLS-2$
        {"Apply_Rules_Menu_Item_TOOLTIP",    "Filtrar los casos en el conjunto de datos actual"},    //$NON-NLS-1$ //$NON-NLS-2$
        {"Apply_Rules_Menu_Item_KEY",  new Integer (KeyEvent.VK_F)}, //$NON-NLS-1$
        {"Export_Rules_Menu_Item",    "Exportar..."},    //$NON-NLS-1$ //$NON-NLS-2$
        {"Export_Rules_Menu_Item_TOOLTIP",    "Exportar reglas a un archivo"},    //$NON-NLS-1$ //$NON-NLS-2$
        {"Export_Rules_Menu_Item_KEY",  new Integer (KeyEvent.VK_E)}, //$NON-NLS-1$
               
        {"SPSS_Format_Menu_Item",    "PASW Statistics"},    //$NON-NLS-1$ //$NON-NLS-2$
        {"SPSS_Format_Menu_Item_TOOLTIP",    "Generar reglas como sintaxis"},    //$NON-NLS-1$ //$NON-NLS-2$
        {"SPSS_Format_Menu_Item_KEY",  new Integer (KeyEvent.VK_S)}, //$NON-NLS-1$
        {"SQL_Format_Menu_Item",    "SQL"},    //$NON-NLS-1$ //$NON-NLS-2$
        {"SQL_Format_Menu_Item_TOOLTIP",    "Generar reglas como SQL"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"SQL_Format_Menu_Item_KEY",  new Integer (KeyEvent.VK_Q)},  //$NON-NLS-1$
        {"Generic_Format_Menu_Item",    "Texto simple"},   //$NON-NLS-1$ //$NON-NLS-2$
        {"Generic_Format_Menu_Item_TOOLTIP",    "Generar reglas de decisión de texto simple"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Generic_Format_Menu_Item_KEY",  new Integer (KeyEvent.VK_M)}, //$NON-NLS-1$

        // Syntax menu
        {"Select_Cases_Menu_Item",    "Selección de casos"},    //$NON-NLS-1$ //$NON-NLS-2$
        {"Select_Cases_Menu_Item_TOOLTIP",    "Generar reglas para la selección de casos"},    //$NON-NLS-1$ //$NON-NLS-2$
        {"Select_Cases_Menu_Item_KEY",  new Integer (KeyEvent.VK_C)}, //$NON-NLS-1$
        {"Assign_Values_Menu_Item",    "Asignación de valores"},      //$NON-NLS-1$ //$NON-NLS-2$
        {"Assign_Values_Menu_Item_TOOLTIP",    "Generar reglas para la asignación de valores"},    //$NON-NLS-1$ //$NON-NLS-2$
        {"Assign_Values_Menu_Item_KEY",  new Integer (KeyEvent.VK_A)}, //$NON-NLS-1$
        {"Use_Labels_Menu_Item",          "Utilizar etiquetas"},   //$NON-NLS-1$ //$NON-NLS-2$
        {"Use_Labels_Menu_Item_TOOLTIP",          "Mostrar etiquetas o valores"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Use_Labels_Menu_Item_KEY",      new Integer (KeyEvent.VK_L)},  //$NON-NLS-1$

        // ApplyRulesDlg text
        {"Apply_Rules_Var_Name"  ,   "Nombre de la variable:"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Apply_Rules_Var_Name_KEY" , new Integer (KeyEvent.VK_V)}, //$NON-NLS-1$
        {"Apply_Rules_Help_Text" ,   "Introduzca un nombre para la nueva variable de filtro."}, //$NON-NLS-1$ //$NON-NLS-2$

        // ExportRulesDlg text
        {"Export_Rules_Syntax"  ,   "Sintaxis"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Export_Rules_For_Node"  ,   "Exportar reglas para nodos: "}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Export_Rules_Type"  ,   "Tipo"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Export_Rules_Name"  ,   "Nombre:"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Export_Rules_Name_KEY" , new Integer (KeyEvent.VK_N)}, //$NON-NLS-1$
        {"Percent_Label", "Porcentaje:"}, //$NON-NLS-1$ //$NON-NLS-2$

        {"Export_Rules_OK_Action",       "Aceptar"},    //$NON-NLS-1$ //$NON-NLS-2$
        {"Export_Rules_OK_Action_TOOLTIP",    "Exportar las reglas"},   //$NON-NLS-1$ //$NON-NLS-2$
        {"Export_Rules_Cancel_Action",   "Cancelar"},     //$NON-NLS-1$ //$NON-NLS-2$
        {"Export_Rules_Cancel_Action_TOOLTIP", "Cancelar"},     //$NON-NLS-1$ //$NON-NLS-2$
        {"Export_Rules_Help_Action",     "Ayuda"},     //$NON-NLS-1$ //$NON-NLS-2$
        {"Export_Rules_Help_Action_TOOLTIP",   "Ayuda"},     //$NON-NLS-1$ //$NON-NLS-2$
        {"Export_Rules_Browse_Action",   "Examinar..."},      //$NON-NLS-1$ //$NON-NLS-2$
        {"Export_Rules_Browse_Action_TOOLTIP", "Examinar la ubicación del archivo de resultados"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Export_Rules_Browse_Action_KEY", new Integer (KeyEvent.VK_B)}, //$NON-NLS-1$
        {"Export_Rules_Spss_Action", "PASW Statistics"},       //$NON-NLS-1$ //$NON-NLS-2$
        {"Export_Rules_Spss_Action_TOOLTIP",     "Generar sintaxis"},          //$NON-NLS-1$ //$NON-NLS-2$
        {"Export_Rules_Spss_Action_KEY", new Integer (KeyEvent.VK_S)},   //$NON-NLS-1$
        {"Export_Rules_Sql_Action",      "SQL"},     //$NON-NLS-1$ //$NON-NLS-2$
        {"Export_Rules_Sql_Action_TOOLTIP",   "Generar reglas SQL"},     //$NON-NLS-1$ //$NON-NLS-2$
        {"Export_Rules_Sql_Action_KEY", new Integer (KeyEvent.VK_Q)},   //$NON-NLS-1$
        {"Export_Rules_Generic_Action",  "Texto simple"},        //$NON-NLS-1$ //$NON-NLS-2$
        {"Export_Rules_Generic_Action_TOOLTIP",       "Generar reglas de texto simple"},   //$NON-NLS-1$ //$NON-NLS-2$
        {"Export_Rules_Generic_Action_KEY", new Integer (KeyEvent.VK_M)},   //$NON-NLS-1$

        {"Export_Rules_Use_Labels_Action", "Utilizar las etiquetas de variable y de valor"},            //$NON-NLS-1$ //$NON-NLS-2$
        {"Export_Rules_Use_Labels_Action_TOOLTIP", "Utilizar las etiquetas de variable y de valor para reglas de texto simple"},   //$NON-NLS-1$ //$NON-NLS-2$
        {"Export_Rules_Use_Labels_Action_KEY", new Integer (KeyEvent.VK_U)}, //$NON-NLS-1$
        {"Export_Rules_Select_Cases_Action", "Selección de casos"},          //$NON-NLS-1$ //$NON-NLS-2$
        {"Export_Rules_Select_Cases_Action_TOOLTIP", ""},       //$NON-NLS-1$ //$NON-NLS-2$
        {"Export_Rules_Select_Cases_Action_KEY", new Integer (KeyEvent.VK_C)},      //$NON-NLS-1$
        {"Export_Rules_Assign_Values_Action", "Asignación de valores pronosticados a los casos"},     //$NON-NLS-1$ //$NON-NLS-2$
        {"Export_Rules_Assign_Values_Action_TOOLTIP", ""},  //$NON-NLS-1$ //$NON-NLS-2$
        {"Export_Rules_Assign_Values_Action_KEY", new Integer (KeyEvent.VK_P)},  //$NON-NLS-1$
        {"Export_Rules_Include_Surrogates_Action", "Incluir sustitutos"},  //$NON-NLS-1$ //$NON-NLS-2$
        {"Export_Rules_Include_Surrogates_Action_TOOLTIP", ""},  //$NON-NLS-1$ //$NON-NLS-2$
        {"Export_Rules_Include_Surrogates_Action_KEY", new Integer (KeyEvent.VK_I)},  //$NON-NLS-1$

        // ScaleDialog action text
        {"Scale_Dlg_Ok_Action",     "Aceptar"},    //$NON-NLS-1$ //$NON-NLS-2$
        {"Scale_Dlg_Ok_Action_TOOLTIP",    "Aplicar la configuración y cerrar"},   //$NON-NLS-1$ //$NON-NLS-2$
        {"Scale_Dlg_Apply_Action",   "Aplicar"},     //$NON-NLS-1$ //$NON-NLS-2$
        {"Scale_Dlg_Apply_Action_TOOLTIP", "Aplicar la escala"},     //$NON-NLS-1$ //$NON-NLS-2$
        {"Scale_Dlg_Help_Action",     "Ayuda"},     //$NON-NLS-1$ //$NON-NLS-2$
        {"Scale_Dlg_Help_Action_TOOLTIP",   "Ayuda"},     //$NON-NLS-1$ //$NON-NLS-2$

        // PaletteDialog action text
        {"Palette_Apply_Action", "Aplicar"},               //$NON-NLS-1$ //$NON-NLS-2$
        {"Palette_Apply_Action_KEY", new Integer (KeyEvent.VK_A)},   //$NON-NLS-1$
        {"Palette_Apply_Action_TOOLTIP", "Aplicar los cambios de la paleta"}, //$NON-NLS-1$ //$NON-NLS-2$

        {"Palette_Close_Action", "Cerrar"},                      //$NON-NLS-1$ //$NON-NLS-2$
        {"Palette_Close_Action_TOOLTIP", "Cerrar la ventana de la paleta"},   //$NON-NLS-1$ //$NON-NLS-2$

        {"Palette_Cancel_Action", "Cancelar"},        //$NON-NLS-1$ //$NON-NLS-2$
        {"Palette_Cancel_Action_KEY", new Integer (KeyEvent.VK_C)},   //$NON-NLS-1$
        {"Palette_Cancel_Action_TOOLTIP", "Cancelar y descartar los cambios de la paleta"},        //$NON-NLS-1$ //$NON-NLS-2$

        {"Palette_Help_Action", "Ayuda"},                      //$NON-NLS-1$ //$NON-NLS-2$
        {"Palette_Help_Action_KEY", new Integer (KeyEvent.VK_H)},        //$NON-NLS-1$
        {"Palette_Help_Action_TOOLTIP", "Ayuda de la paleta"},           //$NON-NLS-1$ //$NON-NLS-2$

        {"TreeMap_Window_Title",      "Mapa del árbol"},  //$NON-NLS-1$ //$NON-NLS-2$

        {"Summary_Window_Title",      "Nodo"},  //$NON-NLS-1$ //$NON-NLS-2$
        {"Summary_Plural_Window_Title",      "Nodos"},  //$NON-NLS-1$ //$NON-NLS-2$

        // apply rules window text
        {"Apply_Rules_Dlg_Title",        "Filtrar casos"},    //$NON-NLS-1$ //$NON-NLS-2$
        
        // export rules window text
        {"Export_Rules_Dlg_Title",        "Exportar reglas"},    //$NON-NLS-1$ //$NON-NLS-2$

        // node export rules window file name text
        {"File_Name_Title",        "Seleccionar archivo de resultados"},    //$NON-NLS-1$ //$NON-NLS-2$

        // ScaleDialog window text
        {"Scale_Dialog_Title",        "Escala"},    //$NON-NLS-1$ //$NON-NLS-2$

        // Export rules window text
        {"File_Browse_Save",       "Guardar"},     //$NON-NLS-1$ //$NON-NLS-2$
        {"File_Browse_Title",       "Guardar reglas en archivo"},   //$NON-NLS-1$ //$NON-NLS-2$
        {"File_Exist_Title",       "Archivo existe"},        //$NON-NLS-1$ //$NON-NLS-2$

        // ScaleDialog Text
        {"Enter_Scale_Title",      "Introducir valor de escala"},    //$NON-NLS-1$ //$NON-NLS-2$

        // Text palette dialog
        {"Palette_Win_Title",      "Propiedades"},       //$NON-NLS-1$ //$NON-NLS-2$
        {"Colors_Tab_Title",      "Color"},       //$NON-NLS-1$ //$NON-NLS-2$
        {"Text_Tab_Title",      "Texto"},       //$NON-NLS-1$ //$NON-NLS-2$
        {"Nodes_Tab_Title",      "Gráficos de nodos"},       //$NON-NLS-1$ //$NON-NLS-2$

        // Acessibilty Strings
        {"ACCESSIBLE_WINDOW_TITLE", "Mapa del árbol accesible"}, //$NON-NLS-1$ //$NON-NLS-2$

        {"Save",         "Guardar"}, //$NON-NLS-1$ //$NON-NLS-2$

        {"Filter_Feedback", "Los datos se han filtrado en función de los nodos seleccionados"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Feedback_Title", "Regla aplicada correctamente"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Editor_Title", "Editor del árbol"},   // L10N -- This will be in the title bar //$NON-NLS-1$ //$NON-NLS-2$
        {"Invalid_File_Name",          "Nombre de archivo no válido"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Missing_File_Name",          "Falta el nombre de archivo"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"File_Write_Error",          "Error al crear el archivo"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"File_Exist_Msg", "Este archivo ya existe.\n¿Reemplazar el archivo existente?"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Invalid_Custom_Scale", "Valor de escala no válido. Introduzca un número entero entre 10 y 200."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MemoryWarningMessage", "La escala del árbol es demasiado grande para la memoria.  Se escalará al {0}% en el visor."}, //$NON-NLS-1$ //$NON-NLS-2$
        {"MemoryWarningTitle", "Advertencia de poca memoria"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Toolbar_Sample_Char", "A"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Toolbar_Format_Fill_Color", "Color de fondo del panel"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"NodeTextColor", "Color del texto de los nodos"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"LinkTextColor", "Color del texto de las ramas"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Toolbar_Format_Node_Color", "Color del fondo de los nodos"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ToolBar_Format_Font_Size", "Tamaño de fuente del árbol"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ToolBar_Format_Zoom_Factor", "Factor de zoom"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ColorRadioButtonBlack", "Negro"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ColorRadioButtonWhite", "Blanco"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ColorRadioButtonNone", "Transparente"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ColorRadioButtonRed_SPEECH", "Rojo="}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ColorRadioButtonGreen_SPEECH", "Verde="}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ColorRadioButtonBlue_SPEECH", "Azul="}, //$NON-NLS-1$ //$NON-NLS-2$
        {"PDColorChooserTitleKey", "Elija un color"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ColorWellPanelReset", "Restablecer"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ColorWellPanelReset_KEY", new Integer (KeyEvent.VK_R)}, //$NON-NLS-1$
        {"ColorWellPanelEdit", "Editar"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ColorPaletteBorderPrompt", "Bordes"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ColorPaletteBorderPrompt_KEY", new Integer (KeyEvent.VK_O)}, //$NON-NLS-1$
        {"ColorPaletteBranchPrompt", "Ramas"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ColorPaletteBranchPrompt_KEY", new Integer (KeyEvent.VK_B)}, //$NON-NLS-1$
        {"ColorPaletteNodeFillPrompt", "Fondo de los nodos"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ColorPaletteNodeFillPrompt_KEY", new Integer (KeyEvent.VK_N)}, //$NON-NLS-1$
        {"ColorPalettePredCatPrompt", "Categoría pronosticada"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ColorPalettePredCatPrompt_KEY", new Integer (KeyEvent.VK_P)}, //$NON-NLS-1$
        {"ColorPaletteBkndFillPrompt", "Fondo del árbol"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ColorPaletteBkndFillPrompt_KEY", new Integer (KeyEvent.VK_B)}, //$NON-NLS-1$
        {"ColorWellPanelEdit_KEY", new Integer (KeyEvent.VK_E)}, //$NON-NLS-1$
        {"ColorPaletteBranch_SPEECH", "Define el color del enlace de los nodos"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ColorPaletteBorder_SPEECH", "Define el color del borde de los nodos"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ColorPaletteNodes_SPEECH", "Define el color del relleno de los nodos"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ColorPalettePredCat_SPEECH", "Define el color de resalte de las categorías pronosticadas"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"ColorPaletteBknd_SPEECH", "Define el color del fondo del árbol"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TextPaletteFont", "Fuente"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TextPaletteFont_KEY", new Integer (KeyEvent.VK_F)}, //$NON-NLS-1$
        {"TextPaletteSize", "Tamaño"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TextPaletteSize_KEY", new Integer (KeyEvent.VK_S)}, //$NON-NLS-1$
        {"TextPaletteStyle", "Estilo"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TextPaletteStyle_KEY", new Integer (KeyEvent.VK_Y)}, //$NON-NLS-1$
        {"TextPaletteFace", "Nombre de tipo de letra"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TextPaletteSize", "Tamaño"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TextPaletteStyle", "Estilo"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TextPaletteNormal", "Normal"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TextPaletteBold", "Negrita"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TextPaletteItalics", "Cursiva"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TextPaletteBoldItalics", "Negrita cursiva"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TextPalettePrecision", "Cifras decimales"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TextPalettePrecision_KEY", new Integer (KeyEvent.VK_D)}, //$NON-NLS-1$
        {"TextPaletteNodes", "Texto de los nodos"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TextPaletteNodes_KEY", new Integer (KeyEvent.VK_N)}, //$NON-NLS-1$
        {"TextPaletteLinks", "Texto de las ramas"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TextPaletteLinks_KEY", new Integer (KeyEvent.VK_R)}, //$NON-NLS-1$
        {"TextSpeechStyle_SPEECH", "Defina el estilo de texto. El estilo actual es "}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TextSpeechFont_SPEECH", "Defina la fuente de texto. La fuente actual es "}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TextSpeechSize_SPEECH", "Defina el tamaño del texto. El tamaño actual es "}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TextPaletteNodes_SPEECH", "Define el color del texto que se encuentra dentro de los nodos"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"TextPaletteLinks_SPEECH", "Define el color del texto que se encuentra fuera de los nodos"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"NodesTabCatLabel", "Categorías"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"NodesTabCatLabel_KEY", new Integer (KeyEvent.VK_G)}, //$NON-NLS-1$
        {"NodesTabAverage", "Media"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Show_Children", "Mostrar niños"}, //$NON-NLS-1$ //$NON-NLS-2$
        {"Hide_Children", "Ocultar niños"}, //$NON-NLS-1$ //$NON-NLS-2$
		};
}
