/*
 * Runs a numeric keypad screen where the user builds a value that can carry a sign, up to two
 * square roots, one fraction and a trailing π, and stores it in shared preferences. onCreate wires
 * the keys, then consultar_tipo_dato loads the previous value and the allowed data type, and
 * construir_ecua renders the value as LaTeX in a MathView. The stored value is one string split on
 * "casilla" into six number slots, a stage, three signs and a π flag. Each key press goes through
 * botones_acciones, which edits the slots or moves the stage and then redraws. OK runs listo,
 * which validates according to the data type and calls encriptar to write the same format back and
 * close the screen.
 */
package com.torrodor.triangulo.matematicas.calculadora.escobar.solucionadordetriangulosgratis;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import io.github.kexanie.library.MathView;

/**
 * All state lives in fields shared by every method. The six slot strings, the stage, three signs
 * and the π flag are read by construir_ecua, changed by botones_acciones and read again by listo.
 * Any new action must leave them consistent with the stage before it calls construir_ecua.
 */
public class teclado_numerico_con_pi extends AppCompatActivity {

    /**
     * Compared against "real", "complejo", "entero" and "entero_positivo" throughout. It decides
     * which keys act and how listo saves. It defaults to "real" when nothing is stored.
     */
    String tipo_dato;

    /**
     * MathView that receives the LaTeX string built by construir_ecua on every redraw.
     */
    MathView display;
    /**
     * etapa is the current stage, 1 to 6. It picks both the layout drawn and the slot that digits
     * and the decimal point go into: stage n edits num n.
     */
    int etapa,puntero=1;
    /**
     * signo1 is the sign of the whole expression, signo2 the sign under the first root and signo3
     * the sign under the second root. The keys keep each at 1 or -1, and each is drawn only where
     * construir_ecua checks it.
     */
    int signo1, signo2, signo3;

    /**
     * Text of the six slots. num1 is the coefficient or numerator factor, num2 and num3 are the
     * radicand or radicand fraction of the first root, num4 is the denominator factor, and num5
     * and num6 are the radicand or radicand fraction of the second root. An empty string means the
     * slot has not been entered.
     */
    String num1, num2, num3, num4, num5, num6;
    /**
     * Token read from preferences and written back with "ok" appended when a value is saved.
     */
    String tokenteclado;

    /* Variables numeros eje final */
    String[] casillas;
    /** Fin de las variables. **/

    /* Variables generales ecuacion transformar*/
    String valor_ecua;
    /**
     * LaTeX for π, padded with spaces, appended after the expression when pi_activo is set. listo
     * strips this same literal from num1 before parsing it.
     */
    String s_pi = " \\pi ";
    boolean raiz_activa=false;/*Esta variable dice si la ecuacion tiene raiz (etapa 2, 3, 5 o 6)*/
    /**
     * Whether π is appended to the drawn expression. The π key toggles it, delete clears it before
     * touching any digit, and it is saved as 1 or 0 in the last stored field.
     */
    Boolean pi_activo =false;
    /*Fin variables generales ecuacion transformar*/
    /** Fin de las variables del display **/



    /* Variables teclado */
    Button b1, b2, b3, b4, b5, b6, b7, b8, b9, b0, bcoma, bdivision, breset, bok;
    /**
     * bsignoraiz2 flips the sign under the second root (signo3). bpi toggles π.
     */
    ImageButton braiz, bsigno, bborrar, bpi,bsignoraiz2;
    /* Fin de las variables del teclado */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before cargar_views looks up any view by id.
        setContentView(R.layout.activity_teclado_numerico_con_pi);

        // cargar_views runs first because consultar_tipo_dato restyles buttons it finds.
        // construir_ecua runs last because it needs the loaded slots and stage.
        cargar_views();
        consultar_tipo_dato();

        construir_ecua();
    }

    /**
     * Loads the saved value and the data type into the fields, and greys out the keys the data
     * type does not allow.
     */
    public void consultar_tipo_dato(){

        // encriptar writes this same preference file and key, so a value saved there is what the
        // next opening loads.
        SharedPreferences preferences = getSharedPreferences("kimimarogratis99", Context.MODE_PRIVATE);
        tipo_dato = preferences.getString("tipo_dato_teclado_1569874", "real");
        // Splitting on "casilla" gives 11 fields: indexes 0-5 are slot texts, 6 is the stage, 7-9
        // are the three signs and 10 is the π flag. The default yields "0", five empty slots, then
        // "1","1","1","1","0": stage 1 showing 0, positive, no π. The π flag is always last and
        // never empty, so split drops no trailing fields and index 10 stays present.
        casillas = preferences.getString("casillas_teclado_pi", "0casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1casilla0").split("casilla");
         /*La palabra de ejemplo en casillas esta para saber que por defecto se pone este orden*/
        tokenteclado = preferences.getString("token_solicitado", "123456789");

        // The stage is restored so editing continues where the saved value left off. For example,
        // a saved 3√2 comes back at stage 2 with new digits going into num2.
        etapa=Integer.valueOf(casillas[6]);
        puntero=etapa;
        if(etapa==2||etapa==3||etapa==5||etapa==6){
                raiz_activa =true;
        }

        num1 =casillas[0];
        num2 =casillas[1];
        num3 =casillas[2];
        num4 =casillas[3];
        num5 =casillas[4];
        num6 =casillas[5];

        // Signs are stored as integer text such as "-1" and parsed back into ints.
        signo1=Integer.valueOf(casillas[7]);
        signo2=Integer.valueOf(casillas[8]);
        signo3=Integer.valueOf(casillas[9]);
        // Stored as "1" or "0"; any other number reads as false.
        pi_activo = Integer.valueOf(casillas[10])==1;

        /*Segun el tipo de dato permitimos ciertas opciones*/
        if(!tipo_dato.equals("complejo")){
            // Only the background changes here and the listeners stay attached. The type checks in
            // botones_acciones are what actually refuse a press, with the invalid-key toast.
            bsignoraiz2.setBackgroundResource(R.drawable.fondo_tecla_inactiva);
        }
        // Positive integers lose the root, fraction, decimal point and sign keys. Plain integers
        // below keep the sign key.
        if(tipo_dato.equals("entero_positivo")){
            braiz.setBackgroundResource(R.drawable.fondo_tecla_inactiva);
            bdivision.setBackgroundResource(R.drawable.fondo_tecla_inactiva);
            bcoma.setBackgroundResource(R.drawable.fondo_tecla_inactiva);
            bsigno.setBackgroundResource(R.drawable.fondo_tecla_inactiva);
        }
        else if(tipo_dato.equals("entero")){
            braiz.setBackgroundResource(R.drawable.fondo_tecla_inactiva);
            bdivision.setBackgroundResource(R.drawable.fondo_tecla_inactiva);
            bcoma.setBackgroundResource(R.drawable.fondo_tecla_inactiva);
        }
        /*Fin de opciones permitidas por el tipo de dato*/

    }

    /**
     * Rebuilds the whole LaTeX string from scratch on every call, from signo1, etapa, the slots
     * and the π flag, and wraps it as $$\LARGE{...}$$ for the MathView. It is called after each
     * key action and by listo before listo re-enters itself, so the screen always matches the
     * fields.
     */
    public void construir_ecua(){

        valor_ecua="";

        // The overall minus sign goes in front of every layout, including the fraction layouts.
        if(signo1<0){
            valor_ecua+="-";
        }

        // Each case draws the layout for its stage. Empty slots simply draw as nothing; for
        // example, stage 2 with an empty num1 shows a bare root.
        switch (etapa){

            /*1 : num1*/
            case 1:

                // Side effect: an empty num1 is stored back as "0". So at stage 1 num1 is never
                // empty once drawn, which listo relies on when it parses num1.
                if(num1.equals("")){
                    num1="0";
                }/*Esto se hace para que si no se ha ingresado nada, se pueda oprimir delante de ella un signo,
                 * un coma, o una division, y que quede en modo edicion y se vea por consola la condicion modo edicion*/

                if(pi_activo){
                    /*Si el numerico es 1 y 0 escriba solo pi, y no 1*pi, o 0*pi*/
                    if(num1.equals("0")){
                        valor_ecua+=s_pi;
                    }
                    else if(num1.equals("1")){
                        valor_ecua+=s_pi;
                    }
                    else{
                        // For example, num1 "2" with π on gives "2 \pi ".
                        valor_ecua+=num1+s_pi;
                    }
                }
                else{
                    valor_ecua+=num1;
                }

                // Every case ends by handing the same $$\LARGE{...}$$ wrapper to the MathView,
                // which renders the TeX between the $$ as display math.
                display.setText("$$\\LARGE{"+valor_ecua+"}$$");
            break;

            /*2 : num1 raiz(num2)*/
            case 2:
                // For example, num1 "3" and num2 "2" draw 3√2. The minus sign under the root is
                // drawn only for complex values.
                valor_ecua+=num1+"\\sqrt{";
                if(signo2<0 && tipo_dato.equals("complejo")){
                    valor_ecua+="-";
                }
                valor_ecua+=num2+"}";

                if(pi_activo){
                    valor_ecua+= s_pi;
                }
                display.setText("$$\\LARGE{"+valor_ecua+"}$$");
                break;

            /*3 : num1 raiz(frac( num2, num3))*/
            case 3:
                valor_ecua+=num1+"\\sqrt{";
                if(signo2<0 && tipo_dato.equals("complejo")){
                    valor_ecua+="-";
                }
                // Root over a fraction: num2 "2" and num3 "5" give \sqrt{\frac{2}{5}}. The extra
                // closing brace ends the root.
                valor_ecua+="\\frac{"+num2+"}{"+num3+"}}";

                if(pi_activo){
                    valor_ecua+= s_pi;
                }

                display.setText("$$\\LARGE{"+valor_ecua+"}$$");
                break;

            /*4 : frac(num1 raiz(frac(num2, num3)), num4)*/
            case 4:

                // Stages 4 to 6 put everything over a fraction. The numerator root is drawn with a
                // fraction when num3 is set, with a plain radicand when only num2 is set, and is
                // left out when both are empty. For example, num1 "1" and num4 "3" draw 1/3.
                valor_ecua+="\\frac{"+num1;

                if(!num3.equals("")){
                    valor_ecua+="\\sqrt{";
                    if(signo2<0){
                        valor_ecua+="-";
                    }
                    valor_ecua+="\\frac{"+num2+"}{"+num3+"}}";
                }
                else if(!num2.equals("")){
                    valor_ecua+="\\sqrt{";
                    if(signo2<0 && tipo_dato.equals("complejo")){
                        valor_ecua+="-";
                    }
                    /*segundo valor*/
                    valor_ecua+=num2+"}";
                }

                // Closes the numerator and opens the denominator, which here is num4 alone.
                valor_ecua+="}{"+num4+"}";

                if(pi_activo){
                    valor_ecua+= s_pi;
                }

                display.setText("$$\\LARGE{"+valor_ecua+"}$$");
                break;

            /*5 : frac(num1 raiz(frac(num2, num3)), num4 raiz(num5))*/
            case 5:

                // For example, num1 "2", num2 "3", num3 empty, num4 "5" and num5 "7" draw
                // (2√3)/(5√7).
                valor_ecua+="\\frac{"+num1;

                if(!num3.equals("")){
                    valor_ecua+="\\sqrt{";
                    if(signo2<0 && tipo_dato.equals("complejo")){
                        valor_ecua+="-";
                    }
                    valor_ecua+="\\frac{"+num2+"}{"+num3+"}}";
                }
                else if(!num2.equals("")){
                    valor_ecua+="\\sqrt{";
                    if(signo2<0 && tipo_dato.equals("complejo")){
                        valor_ecua+="-";
                    }
                    /*segundo valor*/
                    valor_ecua+=num2+"}";
                }

                /*tercero parte*/
                valor_ecua+="}{"+num4+"\\sqrt{";
                // The second root's minus sign uses signo3, which the signoraizden action flips.
                if(signo3<0 && tipo_dato.equals("complejo")){
                    valor_ecua+="-";
                }
                valor_ecua+=num5+"}}";

                if(pi_activo){
                    valor_ecua+= s_pi;
                }

                display.setText("$$\\LARGE{"+valor_ecua+"}$$");
                break;

            /*6 : frac(num1 raiz(frac(num2, num3)), num4 raiz(frac(num5, num6)))*/
            case 6:

                valor_ecua+="\\frac{"+num1;

                if(!num3.equals("")){
                    valor_ecua+="\\sqrt{";
                    if(signo2<0 && tipo_dato.equals("complejo")){
                        valor_ecua+="-";
                    }
                    valor_ecua+="\\frac{"+num2+"}{"+num3+"}}";

                }
                else if(!num2.equals("")){
                    valor_ecua+="\\sqrt{";
                    if(signo2<0 && tipo_dato.equals("complejo")){
                        valor_ecua+="-";
                    }
                    valor_ecua+=num2+"}";

                }

                /*tercero parte*/
                valor_ecua+="}{"+num4+"\\sqrt{";
                if(signo3<0 && tipo_dato.equals("complejo")){
                    valor_ecua+="-";
                }
                // The three closing braces end the radicand fraction, the second root and the
                // outer fraction's denominator, in that order.
                valor_ecua+="\\frac{"+num5+"}{"+num6+"}}}";

                if(pi_activo){
                    valor_ecua+= s_pi;
                }

                display.setText("$$\\LARGE{"+valor_ecua+"}$$");
                break;

            // Any stage outside 1 to 6, such as a stored value of 0 or 7, falls back to showing
            // num1.
            default:
                valor_ecua+=num1;
                display.setText("$$\\LARGE{"+valor_ecua+"}$$");
                break;
        }

    }

    /**
     * Single dispatcher for every key except OK: accion names the key and valor carries the digit
     * for "numero". Each branch changes the shared fields and then calls construir_ecua. Keys that
     * tipo_dato does not allow show the invalid-key toast instead and change nothing.
     */
    public void botones_acciones(String accion, int valor){

        if (accion.equals("raiz")){
            // Roots exist only for real and complex values. Only stage 1 (start the first root)
            // and stage 4 (start a root in the denominator) move the stage.
            if(tipo_dato.equals("real")||tipo_dato.equals("complejo")){

            switch (etapa){
                case 1:
                    etapa=2;

                    // A coefficient of 0 or 1 is cleared so the result reads √x rather than 0√x or
                    // 1√x. For example, pressing root on a fresh keypad showing 0 leaves an empty
                    // coefficient.
                    if(num1.equals("0")||num1.equals("1")) {
                        num1="";
                    }

                break;

                case 4:
                    etapa=5;

                    // Same idea for the denominator factor, but only 0 is cleared.
                    if(num4.equals("0")) {
                        num4 = "";
                    }
                break;
            }

            // The redraw happens for any stage, so a root press at stage 2, 3, 5 or 6 is accepted
            // but changes nothing.
            construir_ecua();
            }
            else{
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.mensajeteclanovalida), Toast.LENGTH_SHORT).show();
            }
        }

        else if (accion.equals("signo")){
            if(!tipo_dato.equals("entero_positivo")){
                // Toggle: 1 becomes -1, and -1 (or any value below 1) becomes 1.
                if(signo1 <1){
                    signo1 =1;
                }
                else{
                    signo1 =-1;
                }

                construir_ecua();
            }
            else{
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.mensajeteclanovalida), Toast.LENGTH_SHORT).show();
            }
        }

        else if (accion.equals("coma")){
            if(tipo_dato.equals("real")||tipo_dato.equals("complejo")){

            // Adds one decimal point to the slot being edited. A slot that already has one is left
            // alone, and an empty slot becomes "0." so the number still starts with a digit.
            switch (etapa){
                case 1:
                    if(!num1.contains(".")){
                        if(num1.equals("")){
                            num1+="0.";
                        }
                        else {
                            num1 += ".";
                        }
                    }
                break;

                case 2:
                    if(!num2.contains(".")){
                        if(num2.equals("")){
                            num2+="0.";
                        }
                        else {
                            num2 += ".";
                        }
                    }
                break;

                case 3:
                    if(!num3.contains(".")){
                        if(num3.equals("")){
                            num3+="0.";
                        }
                        else {
                            num3 += ".";
                        }
                    }
                break;

                case 4:
                    if(!num4.contains(".")){
                        if(num4.equals("")){
                            num4+="0.";
                        }
                        else {
                            num4 += ".";
                        }
                    }
                break;

                case 5:
                    if(!num5.contains(".")){
                        if(num5.equals("")){
                            num5+="0.";
                        }
                        else {
                            num5 += ".";
                        }
                    }
                break;

                case 6:
                    if(!num6.contains(".")){
                        if(num6.equals("")){
                            num6+="0.";
                        }
                        else {
                            num6 += ".";
                        }
                    }
                break;
            }

            construir_ecua();
            }
            else{
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.mensajeteclanovalida), Toast.LENGTH_SHORT).show();
            }
        }

        else if (accion.equals("dividir")){
            if(tipo_dato.equals("real")||tipo_dato.equals("complejo")){

            // Divide moves the stage forward to a fraction layout: 1 goes to 4, 2 to 3, 3 to 4 and
            // 5 to 6. Stages 4 and 6 already have their fraction and stay put.
            switch (etapa){
                case 1:
                    // An empty or zero numerator becomes "1", so pressing divide on a fresh keypad
                    // starts 1/….
                    if(num1.equals("")||num1.equals("0")){
                        num1="1";
                    }

                    // Divide at stage 1 skips stages 2 and 3: num1 becomes the whole numerator and
                    // digits go to num4 next. For example, 3, then divide, then 4 draws 3/4.
                    etapa=4;
                break;

                case 2:
                    etapa=3;
                    // An empty radicand becomes "1", giving √(1/…).
                    if(num2.equals("")) {
                        num2 = "1";
                    }
                break;

                case 3:
                    // From stage 3 to 4 the root fraction is closed, and digits now go to num4,
                    // the outer denominator.
                    etapa=4;
                break;

                case 4:
                    etapa=4;
                break;

                case 5:
                    // The second radicand becomes a fraction, with an empty num5 defaulting to "1"
                    // just as num2 does at stage 2.
                    etapa=6;

                    if(num5.equals("")){
                        num5="1";
                    }
                break;

                case 6:
                    etapa=6;
                break;
            }

            construir_ecua();
            }
            else{
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.mensajeteclanovalida), Toast.LENGTH_SHORT).show();
            }
        }

        else if (accion.equals("numero")){

            // Digits append to the slot numbered by the stage, up to 9 characters counting a
            // decimal point, so "12345678." is already full. A slot holding exactly "0" is
            // replaced: "0" then 5 gives "5", while "0." then 5 gives "0.5".
            switch (etapa){
                case 1:
                    if(num1.length()<9){
                        if(num1.equals("0")){
                            num1 =String.valueOf(valor);
                        }else{
                            num1 +=String.valueOf(valor);
                        }
                    }
                    else{
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.numeromuylargo), Toast.LENGTH_SHORT).show();
                    }
                break;

                case 2:
                    if(num2.length()<9){
                        if(num2.equals("0")){
                            num2 =String.valueOf(valor);
                        }else{
                            num2 +=String.valueOf(valor);
                        }
                    }
                    else{
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.numeromuylargo), Toast.LENGTH_SHORT).show();
                    }
                break;

                case 3:
                    if(num3.length()<9){
                        if(num3.equals("0")){
                            num3 =String.valueOf(valor);
                        }else{
                            num3 +=String.valueOf(valor);
                        }
                    }
                    else{
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.numeromuylargo), Toast.LENGTH_SHORT).show();
                    }
                break;

                case 4:
                    if(num4.length()<9){
                        if(num4.equals("0")){
                            num4 =String.valueOf(valor);
                        }else{
                            num4 +=String.valueOf(valor);
                        }
                    }
                    else{
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.numeromuylargo), Toast.LENGTH_SHORT).show();
                    }
                break;

                case 5:
                    if(num5.length()<9){
                        if(num5.equals("0")){
                            num5 =String.valueOf(valor);
                        }else{
                            num5 +=String.valueOf(valor);
                        }
                    }
                    else{
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.numeromuylargo), Toast.LENGTH_SHORT).show();
                    }
                break;

                case 6:
                    if(num6.length()<9){
                        if(num6.equals("0")){
                            num6 =String.valueOf(valor);
                        }else{
                            num6 +=String.valueOf(valor);
                        }
                    }
                    else{
                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.numeromuylargo), Toast.LENGTH_SHORT).show();
                    }
                break;
            }

            construir_ecua();
        }

        else if (accion.equals("reset")){
            // Reset returns every field to the fresh state: stage 1, empty slots, positive signs
            // and no π. construir_ecua then turns the empty num1 into "0".
            etapa=1;
            puntero=1;

            // The chained assignment sets all six slots to the same empty string.
            num1 =num2=num3=num4=num5= num6 ="";

            signo1=1;
            signo2=1;
            signo3=1;

            raiz_activa =false;

            pi_activo =false;

            construir_ecua();
        }

        else if (accion.equals("borrar")){

            // With π on, the first delete only removes π; digits are deleted on later presses.
            if(!pi_activo){
                switch (etapa) {
                    case 1:

                        // At stage 1 a lone "0" counts as empty, so delete clears the minus sign
                        // instead. Deleting the last digit leaves "", which construir_ecua redraws
                        // as "0".
                        if (!num1.equals("")&&!num1.equals("0")) {
                            num1 = borrar_ultimo_caracter(num1);
                        }
                        else {
                            signo1 = 1;
                        }
                        break;

                    case 2:

                        // When the radicand is empty, delete leaves the root: the stage goes back
                        // to 1 and signo2 is reset.
                        if (!num2.equals("")) {
                            num2 = borrar_ultimo_caracter(num2);
                        }
                        else {
                            // num1 is kept, so 3√ with an empty radicand becomes 3 after one
                            // delete. An empty coefficient is redrawn as 0.
                            etapa=1;

                            signo2=1;
                            raiz_activa =false;
                        }
                        break;

                    case 3:

                        if (!num3.equals("")) {
                            num3 = borrar_ultimo_caracter(num3);
                        }
                        else {
                            // An empty fraction denominator returns to the plain root of stage 2,
                            // keeping num2.
                            etapa=2;
                        }
                        break;

                    case 5:

                        if (!num5.equals("")) {
                            num5 = borrar_ultimo_caracter(num5);
                        }
                        else {
                            // Leaving the second root clears its sign. The stage then falls back
                            // to the latest stage whose slot still has text, checked from num4
                            // down; for example, num4 "5" returns to stage 4.
                            signo3=1;

                            if (!num4.equals(""))
                                etapa = 4;
                            else if (!num3.equals(""))
                                etapa = 3;
                            else if (!num2.equals(""))
                                etapa = 2;
                            else
                                etapa = 1;
                        }
                        break;

                    case 4:

                        if (!num4.equals("")) {
                            num4 = borrar_ultimo_caracter(num4);
                        }
                        else {

                            // Stage 4 steps back the same way and skips slots that were never
                            // filled. For example, a 1/… typed directly from stage 1 has num2 and
                            // num3 empty, so it returns to stage 1.
                            if (!num3.equals(""))
                                etapa = 3;
                            else if (!num2.equals(""))
                                etapa = 2;
                            else
                                etapa = 1;

                        }
                        break;

                    case 6:

                        if (!num6.equals("")) {
                            num6 = borrar_ultimo_caracter(num6);
                        }
                        else {

                            // Stage 6 falls back to stage 5 when a second-root radicand exists,
                            // and otherwise to the nearest filled earlier slot.
                            if(!num5.equals("")) {
                                etapa = 5;
                            }
                            else if (!num4.equals("")) {
                                etapa = 4;
                            }
                            else if (!num3.equals("")) {
                                etapa = 3;
                            }
                            else if (!num2.equals(""))
                                etapa = 2;
                            else
                                etapa = 1;

                        }
                        break;
                }

                construir_ecua();
            }
            else{
                pi_activo =false;

                construir_ecua();
            }



        }

        else if (accion.equals("bpi")){

            // Toggles π on or off; this is allowed for every data type.
            if(pi_activo){
                pi_activo =false;
            }
            else{
                pi_activo =true;
            }

            construir_ecua();
        }

        else if (accion.equals("signoraizden")){

            // Only complex values with a second-root radicand may flip signo3. Otherwise nothing
            // changes and the invalid-key toast shows.
            if(tipo_dato.equals("complejo") && !num5.equals("")) {
                if (signo3 < 0) {
                    signo3 = 1;
                }
                else {
                    signo3 = -1;
                }

                construir_ecua();
            }
            else{
                Toast.makeText(getApplicationContext(), getResources().getString(R.string.mensajeteclanovalida), Toast.LENGTH_SHORT).show();
            }

        }

        else{
            // Unknown action names show the invalid-key toast.
            Toast.makeText(getApplicationContext(), getResources().getString(R.string.mensajeteclanovalida), Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Returns valor without its last character, so "7" gives "". valor must not be empty: for ""
     * the end index would be -1 and substring throws. Every caller checks for emptiness first.
     */
    public String borrar_ultimo_caracter(String valor){

        String nuevo;

        if(valor.length()==1){
            nuevo="";
        }
        else{
            nuevo=valor.substring(0,valor.length()-1);
        }

        return nuevo;

    }

    /**
     * Finds the display and every key, then attaches listeners that turn each press into a
     * botones_acciones call. The exception is OK, which goes to listo.
     */
    public void cargar_views(){

        /*Escenario*/
        display= findViewById(R.id.numero_teclado);
        /*Fin escenario*/

        bpi =findViewById(R.id.bpi);
        bsignoraiz2 =findViewById(R.id.bsignoraiz2);

        /* Inicializar views teclado */
        b1=findViewById(R.id.b1);
        b2=findViewById(R.id.b2);
        b3=findViewById(R.id.b3);
        b4=findViewById(R.id.b4);
        b5=findViewById(R.id.b5);
        b6=findViewById(R.id.b6);
        b7=findViewById(R.id.b7);
        b8=findViewById(R.id.b8);
        b9=findViewById(R.id.b9);
        b0=findViewById(R.id.b0);
        braiz=findViewById(R.id.braiz);
        bsigno=findViewById(R.id.bsigno);
        bborrar=findViewById(R.id.bborrar);
        breset=findViewById(R.id.breset);
        bok=findViewById(R.id.bok);
        bdivision=findViewById(R.id.bdivision);
        bcoma =findViewById(R.id.bcoma);
        /**Fin de la inicializacion de las views del teclado**/

        /*Eventos de las casillas del teclado*/
        b0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                botones_acciones("numero", 0);
            }
        });
        // Digit keys pass their own value. The other keys pass 0, which only the "numero" action
        // reads.
        b1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                botones_acciones("numero", 1);
            }
        });
        b2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                botones_acciones("numero", 2);
            }
        });
        b3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                botones_acciones("numero", 3);
            }
        });
        b4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                botones_acciones("numero", 4);
            }
        });
        b5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                botones_acciones("numero", 5);
            }
        });
        b6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                botones_acciones("numero", 6);
            }
        });
        b7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                botones_acciones("numero", 7);
            }
        });
        b8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                botones_acciones("numero", 8);
            }
        });
        b9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                botones_acciones("numero", 9);
            }
        });
        bcoma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                botones_acciones("coma", 0);
            }
        });
        braiz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                botones_acciones("raiz", 0);
            }
        });

        // OK bypasses the dispatcher and runs the validation and save in listo.
        bok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listo();
            }
        });
        bdivision.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                botones_acciones("dividir", 0);
            }
        });
        bsigno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                botones_acciones("signo", 0);
            }
        });
        breset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                botones_acciones("reset", 0);
            }
        });
        bborrar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                botones_acciones("borrar", 0);
            }
        });

        bpi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                botones_acciones("bpi", 0);
            }
        });

        // Second-root sign key; its action checks both tipo_dato and num5.
        bsignoraiz2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                botones_acciones("signoraizden", 0);
            }
        });
        /*Fin de los eventos de las casillas del teclado*/
    }

    /**
     * Serializes the value in the field order consultar_tipo_dato reads, saves it with the token
     * and closes the screen. The π flag comes from the pi_activo field, not from a parameter, so
     * even the saves that collapse the value to 0 keep whatever π state is on screen.
     */
    public void encriptar(String n1, String n2, String n3,String n4,String n5, String n6 ,int s1,int s2 ,int s3, int e) {

        String pi_activo_encrip;
        if(pi_activo){
            pi_activo_encrip="1";
        }
        else{
            pi_activo_encrip="0";
        }

        // For example, "3","2", then four empty slots, s1=1, e=2 and π off give
        // "3casilla2casillacasillacasillacasillacasilla2casilla1casilla1casilla1casilla0".
        String valores_finales = n1+"casilla"+n2+"casilla"+n3+"casilla"+n4+"casilla"+n5+"casilla"+n6+"casilla"+String.valueOf(e)+"casilla"+String.valueOf(s1)+"casilla"+String.valueOf(s2)+"casilla"+String.valueOf(s3)+"casilla"+pi_activo_encrip;

        /*Comprobar que los valores son numericos*/
        if(!n2.equals("")){
            // Each non-empty n2 to n6 is parsed only to check that it is numeric, and the result
            // is discarded. A non-numeric slot throws NumberFormatException before anything is
            // written.
            Float.valueOf(n2);
        }
        if(!n3.equals("")){
            Float.valueOf(n3);
        }
        if(!n4.equals("")){
            Float.valueOf(n4);
        }
        if(!n5.equals("")){
            Float.valueOf(n5);
        }
        if(!n6.equals("")){
            Float.valueOf(n6);
        }

        /*salvar*/

        SharedPreferences preferences = getSharedPreferences("kimimarogratis99",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        // This is the key that consultar_tipo_dato reads back on the next opening.
        editor.putString("casillas_teclado_pi", valores_finales);
        // The requested token is stored with "ok" appended alongside the value.
        editor.putString("token_solicitado", tokenteclado+"ok");
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // finish can close the screen immediately.
        editor.apply();

        // Closing happens only after saving. The paths in listo that show the indeterminate toast
        // never reach this method, so the keypad stays open.
        finish();
    }

    /**
     * Called by OK. It first trims a trailing dot from every slot, then saves according to
     * tipo_dato. A real zero denominator shows the indeterminate message and leaves the screen open
     * with nothing saved.
     */
    public void listo(){

            // Trailing decimal points are trimmed so "3." saves as "3". split("") gives one
            // element per character, so the last element is the last character. An empty slot
            // splits to one empty element and is left alone.
            if(num1.split("")[num1.split("").length - 1].equals(".")) {
                num1 = borrar_ultimo_caracter(num1);
            }
            if(num2.split("")[num2.split("").length - 1].equals(".")) {
                num2 = borrar_ultimo_caracter(num2);
            }
            if(num3.split("")[num3.split("").length - 1].equals(".")) {
                num3 = borrar_ultimo_caracter(num3);
            }
            if(num4.split("")[num4.split("").length - 1].equals(".")) {
                num4 = borrar_ultimo_caracter(num4);
            }
            if(num5.split("")[num5.split("").length - 1].equals(".")) {
                num5 = borrar_ultimo_caracter(num5);
            }
            if(num6.split("")[num6.split("").length - 1].equals(".")) {
                num6 = borrar_ultimo_caracter(num6);
            }

            // Integer types save only num1 at stage 1, and entero_positivo also forces a positive
            // sign.
            if(tipo_dato.equals("entero")){
                encriptar(num1, "", "","","","",signo1,1,1,1);
            }else if(tipo_dato.equals("entero_positivo")){
                encriptar(num1, "", "","","","",1,1,1,1);
            }
            else if(tipo_dato.equals("complejo")){
                // Complex values keep what was typed, with the stage and all three signs.
                encriptar(num1, num2, num3, num4, num5, num6, signo1, signo2, signo3, etapa);
            }
            else if(tipo_dato.equals("real")) {

                // For real values, a zero denominator anywhere shows the indeterminate toast and
                // saves nothing. A zero numerator factor (num1 or num2) collapses the result to a
                // plain 0. Otherwise the slots up to the current stage are saved with signs 2 and
                // 3 forced to 1.
                switch (etapa) {

                    /*1 : num1*/
                    case 1:

                        // num1 is never empty here because construir_ecua has already turned an
                        // empty stage-1 num1 into "0".
                        float val_1 = Float.valueOf(num1.replace(s_pi, ""));
                        // A zero also resets the sign, so -0 saves as 0.
                        if (val_1 == 0) {
                            signo1=1;
                            encriptar("0", "", "", "", "", "",1,1,1,1);
                        }
                        else {
                            encriptar(num1, "", "", "", "", "",signo1,1,1,1);
                        }
                        break;

                    /*2 : num1 raiz(num2)*/
                    case 2:

                        // An unfinished root with no radicand is dropped: the stage falls back to
                        // 1 and listo runs again on that simpler value. Every fallback in this
                        // switch lowers the stage, so the recursion ends at stage 1 at the latest.
                        if (num2.equals("")){
                            etapa = 1;
                            if (num1.equals("")) {
                                num1 = "0";
                            }
                            construir_ecua();
                            // construir_ecua runs first so the screen and the "0" default match
                            // what the recursive call saves.
                            listo();
                        }
                        else {
                            // num2 is non-empty here, so the parse sees digits, possibly with one
                            // decimal point.
                            float val_2 = Float.valueOf(num2);
                            // √0 is 0 whatever the coefficient, so the value saves as a plain 0;
                            // for example, 5√0 becomes 0.
                            if (val_2 == 0) {
                                encriptar("0", "", "", "", "", "",1,1,1,1);
                            }
                            else if(!num1.equals("")){
                                float val_1_2 = Float.valueOf(num1);
                                if (val_1_2 == 0) {
                                    encriptar("0", "", "", "", "", "",1,1,1,1);
                                }
                                else{
                                    encriptar(num1, num2, "", "", "", "",signo1,1,1,2);
                                }
                            }
                            else{
                                encriptar(num1, num2, "", "", "", "", signo1,1,1,2);
                            }
                        }
                        break;

                    /*3 : num1 raiz(frac( num2, num3))*/
                    case 3:

                        // A root fraction without a denominator falls back to stage 2 and saves as
                        // √num2.
                        if (num3.equals("")) {
                            etapa = 2;
                            construir_ecua();
                            listo();
                        }
                        else {
                            float val_3 = Float.valueOf(num3);
                            // Zero denominator inside the root: nothing is saved and the screen
                            // stays open for correction.
                            if (val_3 == 0) {
                                Toast.makeText(getApplicationContext(), getResources().getString(R.string.tecladoindeterminao), Toast.LENGTH_SHORT).show();
                            }
                            else {

                                float val_2_3 = Float.valueOf(num2);
                                if (val_2_3 == 0) {
                                    encriptar("0", "", "", "", "", "",1,1,1,1);
                                }
                                else if(!num1.equals("")){
                                    float val_1_3 = Float.valueOf(num1);
                                    if (val_1_3 == 0) {
                                        encriptar("0", "", "", "", "", "",1,1,1,1);
                                    }
                                    else {
                                        encriptar(num1, num2, num3, "", "", "",signo1,1,1,3);
                                    }
                                }
                                else{
                                    encriptar(num1, num2, num3, "", "", "",signo1,1,1,3);
                                }
                            }
                        }

                        break;

                    /*4 : frac(num1 raiz(frac(num2, num3)), num4)*/
                    case 4:

                        // Stage 4 without denominator digits falls back to stage 3, and further
                        // back if that stage is also incomplete.
                        if (num4.equals("")) {
                            etapa = 3;
                            construir_ecua();
                            listo();
                        }
                        else {
                            // Checks run on the denominator first (num4), then num3 if present,
                            // then the numerator factors num2 and num1. For example, (2√(3/0))/4
                            // stops at num3 with the indeterminate toast.
                            float val_4 = Float.valueOf(num4);
                            if (val_4 == 0) {
                                Toast.makeText(getApplicationContext(), getResources().getString(R.string.tecladoindeterminao), Toast.LENGTH_SHORT).show();
                            }
                            else {

                                // The branches differ only in which optional slots exist: num3
                                // when the root holds a fraction, num2 when it holds a plain
                                // radicand, and neither when the numerator is num1 alone.
                                if (!num3.equals("")) {
                                    float val_3_4 = Float.valueOf(num3);
                                    if (val_3_4 == 0) {
                                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.tecladoindeterminao), Toast.LENGTH_SHORT).show();
                                    }
                                    else {
                                        float val_2_4 = Float.valueOf(num2);
                                        if (val_2_4 == 0) {
                                            encriptar("0", "", "", "", "", "",1,1,1,1);
                                        }
                                        else if(!num1.equals("")){
                                            float val_1_4 = Float.valueOf(num1);
                                            if (val_1_4 == 0) {
                                                encriptar("0", "", "", "", "", "",1,1,1,1);
                                            }
                                            else {
                                                encriptar(num1, num2, num3, num4, "", "",signo1,1,1,4);
                                            }
                                        }
                                        else{
                                            encriptar(num1, num2, num3, num4, "", "",signo1,1,1,4);
                                        }
                                    }
                                }
                                else {
                                    // Plain radicand in the numerator: only num2 and num1 can make
                                    // the value zero.
                                    if (!num2.equals("")) {
                                        float val_2_4 = Float.valueOf(num2);
                                        if (val_2_4 == 0) {
                                            encriptar("0", "", "", "", "", "",1,1,1,1);
                                        }
                                        else if(!num1.equals("")){
                                            float val_1_4 = Float.valueOf(num1);
                                            if (val_1_4 == 0) {
                                                encriptar("0", "", "", "", "", "",1,1,1,1);
                                            }
                                            else {
                                                encriptar(num1, num2, num3, num4, "", "",signo1,1,1,4);
                                            }
                                        }
                                        else {
                                            encriptar(num1, num2, num3, num4, "", "", signo1,1,1,4);
                                        }
                                    }
                                    else {
                                        // No root in the numerator: only num1 can make the value
                                        // zero.
                                        if(!num1.equals("")){
                                            float val_1_4 = Float.valueOf(num1);
                                            if (val_1_4 == 0) {
                                                encriptar("0", "", "", "", "", "",1,1,1,1);
                                            }
                                            else {
                                                encriptar(num1, num2, num3, num4, "", "", signo1,1,1,4);
                                            }
                                        }
                                        else {
                                            encriptar(num1, num2, num3, num4, "", "", signo1,1,1,4);
                                        }
                                    }
                                }
                            }
                        }

                        break;

                        /*5 : frac(num1 raiz(frac(num2, num3)), num4 raiz(num5))*/
                    case 5:

                        // Stage 5 without a second radicand falls back to stage 4.
                        if (num5.equals("")) {
                            etapa = 4;
                            construir_ecua();
                            listo();
                        }
                        else {

                            // √0 in the denominator (num5 zero) is indeterminate, like any zero
                            // denominator.
                            float val_5 = Float.valueOf(num5);
                            if (val_5 == 0) {
                                Toast.makeText(getApplicationContext(), getResources().getString(R.string.tecladoindeterminao), Toast.LENGTH_SHORT).show();
                            }
                            else {

                                // num4 can be empty when the second root was started on a 0
                                // coefficient, which the root key clears. The denominator is then
                                // √num5 alone, and only num3, num2 and num1 remain to check.
                                if (!num4.equals("")) {
                                    float val_4_5 = Float.valueOf(num4);
                                    if (val_4_5 == 0) {
                                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.tecladoindeterminao), Toast.LENGTH_SHORT).show();
                                    }
                                    else {

                                        if (!num3.equals("")) {
                                            float val_3_5 = Float.valueOf(num3);
                                            if (val_3_5 == 0) {
                                                Toast.makeText(getApplicationContext(), getResources().getString(R.string.tecladoindeterminao), Toast.LENGTH_SHORT).show();
                                            }
                                            else {
                                                float val_2_5 = Float.valueOf(num2);
                                                if (val_2_5 == 0) {
                                                    encriptar("0", "", "", "", "", "",1,1,1,1);
                                                }
                                                else if(!num1.equals("")){
                                                    float val_1_5 = Float.valueOf(num1);
                                                    if (val_1_5 == 0) {
                                                        encriptar("0", "", "", "", "", "",1,1,1,1);
                                                    }
                                                    else {
                                                        encriptar(num1, num2, num3, num4, num5, "",signo1,1,1,5);
                                                    }
                                                }
                                                else{
                                                    encriptar(num1, num2, num3, num4, num5, "",signo1,1,1,5);
                                                }
                                            }
                                        }
                                        else {
                                            if (!num2.equals("")) {
                                                float val_2_5 = Float.valueOf(num2);
                                                if (val_2_5 == 0) {
                                                    encriptar("0", "", "", "", "", "",1,1,1,1);
                                                }
                                                else if(!num1.equals("")){
                                                    float val_1_5 = Float.valueOf(num1);
                                                    if (val_1_5 == 0) {
                                                        encriptar("0", "", "", "", "", "",1,1,1,1);
                                                    }
                                                    else {
                                                        encriptar(num1, num2, num3, num4, num5, "",signo1,1,1,5);
                                                    }
                                                }
                                                else{
                                                    encriptar(num1, num2, num3, num4, num5, "", signo1,1,1,5);
                                                }
                                            }
                                            else {
                                                if(!num1.equals("")){
                                                    float val_1_5 = Float.valueOf(num1);
                                                    if (val_1_5 == 0) {
                                                        encriptar("0", "", "", "", "", "",1,1,1,1);
                                                    }
                                                    else {
                                                        encriptar(num1, num2, num3, num4, num5, "",signo1,1,1,5);
                                                    }
                                                }
                                                else{
                                                    encriptar(num1, num2, num3, num4, num5, "", signo1,1,1,5);
                                                }
                                            }
                                        }
                                    }
                                }
                                else {

                                    // With num4 empty, the non-zero √num5 is the whole
                                    // denominator, so only the numerator root and coefficient are
                                    // checked.
                                    if (!num3.equals("")) {
                                        float val_3_5 = Float.valueOf(num3);
                                        if (val_3_5 == 0) {
                                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.tecladoindeterminao), Toast.LENGTH_SHORT).show();
                                        }
                                        else {
                                            float val_2_5 = Float.valueOf(num2);
                                            if (val_2_5 == 0) {
                                                encriptar("0", "", "", "", "", "",1,1,1,1);
                                            }
                                            else if(!num1.equals("")){
                                                float val_1_5 = Float.valueOf(num1);
                                                if (val_1_5 == 0) {
                                                    encriptar("0", "", "", "", "", "",1,1,1,1);
                                                }
                                                else {
                                                    encriptar(num1, num2, num3, num4, num5, "", signo1,1,1,5);
                                                }
                                            }
                                            else{
                                                encriptar(num1, num2, num3, num4, num5, "", signo1,1,1,5);
                                            }
                                        }
                                    }
                                    else {
                                        if (!num2.equals("")) {
                                            float val_2_5 = Float.valueOf(num2);
                                            if (val_2_5 == 0) {
                                                encriptar("0", "", "", "", "", "",1,1,1,1);
                                            }
                                            else if(!num1.equals("")){
                                                float val_1_5 = Float.valueOf(num1);
                                                if (val_1_5 == 0) {
                                                    encriptar("0", "", "", "", "", "",1,1,1,1);
                                                }
                                                else {
                                                    encriptar(num1, num2, num3, num4, num5, "", signo1,1,1,5);
                                                }
                                            }
                                            else{
                                                encriptar(num1, num2, num3, num4, num5, "", signo1,1,1,5);
                                            }
                                        }
                                        else {
                                            if(!num1.equals("")){
                                                float val_1_5 = Float.valueOf(num1);
                                                if (val_1_5 == 0) {
                                                    encriptar("0", "", "", "", "", "",1,1,1,1);
                                                }
                                                else {
                                                    encriptar(num1, num2, num3, num4, num5, "", signo1,1,1,5);
                                                }
                                            }
                                            else {
                                                encriptar(num1, num2, num3, num4, num5, "", signo1,1,1,5);
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        break;

                    /*6 : frac(num1 raiz(frac(num2, num3)), num4 raiz(frac(num5, num6)))*/
                    case 6:

                        // Stage 6 without num6 falls back to stage 5.
                        if (num6.equals("")) {
                            etapa = 5;
                            construir_ecua();
                            listo();
                        }
                        else {

                            // Checks run on num6, num5, num4 and num3 as denominators, then on
                            // num2 and num1 as numerators. The nested branches only skip slots
                            // that are empty.
                            float val_6 = Float.valueOf(num6);
                            if (val_6 == 0) {
                                Toast.makeText(getApplicationContext(), getResources().getString(R.string.tecladoindeterminao), Toast.LENGTH_SHORT).show();
                            }
                            else {

                                // An empty num5 skips its own check and goes straight to num4 in
                                // the else branch below.
                                if (!num5.equals("")) {

                                    float val_5 = Float.valueOf(num5);
                                    if (val_5 == 0) {
                                        Toast.makeText(getApplicationContext(), getResources().getString(R.string.tecladoindeterminao), Toast.LENGTH_SHORT).show();
                                    }
                                    else {

                                        if (!num4.equals("")) {
                                            float val_4_6 = Float.valueOf(num4);
                                            if (val_4_6 == 0) {
                                                Toast.makeText(getApplicationContext(), getResources().getString(R.string.tecladoindeterminao), Toast.LENGTH_SHORT).show();
                                            }
                                            else if (!num3.equals("")) {
                                                float val_3_6 = Float.valueOf(num3);
                                                if (val_3_6 == 0) {
                                                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.tecladoindeterminao), Toast.LENGTH_SHORT).show();
                                                }
                                                else {

                                                    float val_2_6 = Float.valueOf(num2);
                                                    if (val_2_6 == 0) {
                                                        encriptar("0", "", "", "", "", "",1,1,1,1);
                                                    }
                                                    else if(!num1.equals("")){
                                                        float val_1_6 = Float.valueOf(num1);
                                                        if (val_1_6 == 0) {
                                                            encriptar("0", "", "", "", "", "",1,1,1,1);
                                                        }
                                                        else {
                                                            encriptar(num1, num2, num3, num4, num5, num6,signo1,1,1,6);
                                                        }
                                                    }
                                                    else {
                                                        encriptar(num1, num2, num3, num4, num5, num6, signo1,1,1,6);
                                                    }
                                                }
                                            }
                                            else {
                                                if (!num2.equals("")) {
                                                    float val_2_6 = Float.valueOf(num2);
                                                    if (val_2_6 == 0) {
                                                        encriptar("0", "", "", "", "", "",1,1,1,1);
                                                    }
                                                    else if(!num1.equals("")){
                                                        float val_1_6 = Float.valueOf(num1);
                                                        if (val_1_6 == 0) {
                                                            encriptar("0", "", "", "", "", "",1,1,1,1);
                                                        }
                                                        else {
                                                            encriptar(num1, num2, num3, num4, num5, num6,signo1,1,1,6);
                                                        }
                                                    }
                                                    else {
                                                        encriptar(num1, num2, num3, num4, num5, num6, signo1,1,1,6);
                                                    }
                                                }
                                                else {

                                                    if(!num1.equals("")){
                                                        float val_1_6 = Float.valueOf(num1);
                                                        if (val_1_6 == 0) {
                                                            encriptar("0", "", "", "", "", "",1,1,1,1);
                                                        }
                                                        else {
                                                            encriptar(num1, num2, num3, num4, num5, num6,signo1,1,1,6);
                                                        }
                                                    }
                                                    else {
                                                        encriptar(num1, num2, num3, num4, num5, num6, signo1,1,1,6);
                                                    }
                                                }
                                            }
                                        }
                                        else {
                                            if (!num3.equals("")) {
                                                float val_3_6 = Float.valueOf(num3);
                                                if (val_3_6 == 0) {
                                                    Toast.makeText(getApplicationContext(), getResources().getString(R.string.tecladoindeterminao), Toast.LENGTH_SHORT).show();
                                                }
                                                else {

                                                    float val_2_6 = Float.valueOf(num2);
                                                    if (val_2_6 == 0) {
                                                        encriptar("0", "", "", "", "", "",1,1,1,1);
                                                    }
                                                    else if(!num1.equals("")){
                                                        float val_1_6 = Float.valueOf(num1);
                                                        if (val_1_6 == 0) {
                                                            encriptar("0", "", "", "", "", "",1,1,1,1);
                                                        }
                                                        else {
                                                            encriptar(num1, num2, num3, num4, num5, num6,signo1,1,1,6);
                                                        }
                                                    }
                                                    else {
                                                        encriptar(num1, num2, num3, num4, num5, num6, signo1,1,1,6);
                                                    }
                                                }

                                            }
                                            else {

                                                if (!num2.equals("")) {
                                                    float val_2_6 = Float.valueOf(num2);
                                                    if (val_2_6 == 0) {
                                                        encriptar("0", "", "", "", "", "",1,1,1,1);
                                                    }
                                                    else if(!num1.equals("")){
                                                        float val_1_6 = Float.valueOf(num1);
                                                        if (val_1_6 == 0) {
                                                            encriptar("0", "", "", "", "", "",1,1,1,1);
                                                        }
                                                        else {
                                                            encriptar(num1, num2, num3, num4, num5, num6,signo1,1,1,6);
                                                        }
                                                    }
                                                    else {
                                                        encriptar(num1, num2, num3, num4, num5, num6, signo1,1,1,6);
                                                    }
                                                }
                                                else {

                                                    if(!num1.equals("")){
                                                        float val_1_6 = Float.valueOf(num1);
                                                        if (val_1_6 == 0) {
                                                            encriptar("0", "", "", "", "", "",1,1,1,1);
                                                        }
                                                        else {
                                                            encriptar(num1, num2, num3, num4, num5, num6,signo1,1,1,6);
                                                        }
                                                    }
                                                    else {
                                                        encriptar(num1, num2, num3, num4, num5, num6, signo1,1,1,6);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                                else {

                                    // The same checks as the branch above, without num5.
                                    if (!num4.equals("")) {
                                        float val_4_6 = Float.valueOf(num4);
                                        if (val_4_6 == 0) {
                                            Toast.makeText(getApplicationContext(), getResources().getString(R.string.tecladoindeterminao), Toast.LENGTH_SHORT).show();
                                        }
                                        else if (!num3.equals("")) {
                                            float val_3_6 = Float.valueOf(num3);
                                            if (val_3_6 == 0) {
                                                Toast.makeText(getApplicationContext(), getResources().getString(R.string.tecladoindeterminao), Toast.LENGTH_SHORT).show();
                                            }
                                            else {

                                                float val_2_6 = Float.valueOf(num2);
                                                if (val_2_6 == 0) {
                                                    encriptar("0", "", "", "", "", "",1,1,1,1);
                                                }
                                                else if(!num1.equals("")){
                                                    float val_1_6 = Float.valueOf(num1);
                                                    if (val_1_6 == 0) {
                                                        encriptar("0", "", "", "", "", "",1,1,1,1);
                                                    }
                                                    else {
                                                        encriptar(num1, num2, num3, num4, num5, num6,signo1,1,1,6);
                                                    }
                                                }
                                                else {
                                                    encriptar(num1, num2, num3, num4, num5, num6, signo1,1,1,6);
                                                }
                                            }
                                        }
                                        else {
                                            if (!num2.equals("")) {
                                                float val_2_6 = Float.valueOf(num2);
                                                if (val_2_6 == 0) {
                                                    encriptar("0", "", "", "", "", "",1,1,1,1);
                                                }
                                                else if(!num1.equals("")){
                                                    float val_1_6 = Float.valueOf(num1);
                                                    if (val_1_6 == 0) {
                                                        encriptar("0", "", "", "", "", "",1,1,1,1);
                                                    }
                                                    else {
                                                        encriptar(num1, num2, num3, num4, num5, num6,signo1,1,1,6);
                                                    }
                                                }
                                                else {
                                                    encriptar(num1, num2, num3, num4, num5, num6, signo1,1,1,6);
                                                }
                                            }
                                            else {

                                                if(!num1.equals("")){
                                                    float val_1_6 = Float.valueOf(num1);
                                                    if (val_1_6 == 0) {
                                                        encriptar("0", "", "", "", "", "",1,1,1,1);
                                                    }
                                                    else {
                                                        encriptar(num1, num2, num3, num4, num5, num6,signo1,1,1,6);
                                                    }
                                                }
                                                else {
                                                    encriptar(num1, num2, num3, num4, num5, num6, signo1,1,1,6);
                                                }
                                            }
                                        }
                                    }
                                    else {

                                        if (!num3.equals("")) {
                                            float val_3_6 = Float.valueOf(num3);
                                            if (val_3_6 == 0) {
                                                Toast.makeText(getApplicationContext(), getResources().getString(R.string.tecladoindeterminao), Toast.LENGTH_SHORT).show();
                                            }
                                            else {

                                                float val_2_6 = Float.valueOf(num2);
                                                if (val_2_6 == 0) {
                                                    encriptar("0", "", "", "", "", "",1,1,1,1);
                                                }
                                                else if(!num1.equals("")){
                                                    float val_1_6 = Float.valueOf(num1);
                                                    if (val_1_6 == 0) {
                                                        encriptar("0", "", "", "", "", "",1,1,1,1);
                                                    }
                                                    else {
                                                        encriptar(num1, num2, num3, num4, num5, num6,signo1,1,1,6);
                                                    }
                                                }
                                                else {
                                                    encriptar(num1, num2, num3, num4, num5, num6, signo1,1,1,6);
                                                }
                                            }
                                        }
                                        else {

                                            if (!num2.equals("")) {
                                                float val_2_6 = Float.valueOf(num2);
                                                if (val_2_6 == 0) {
                                                    encriptar("0", "", "", "", "", "",1,1,1,1);
                                                }
                                                else if(!num1.equals("")){
                                                    float val_1_6 = Float.valueOf(num1);
                                                    if (val_1_6 == 0) {
                                                        encriptar("0", "", "", "", "", "",1,1,1,1);
                                                    }
                                                    else {
                                                        encriptar(num1, num2, num3, num4, num5, num6,signo1,1,1,6);
                                                    }
                                                }
                                                else {
                                                    encriptar(num1, num2, num3, num4, num5, num6, signo1,1,1,6);
                                                }
                                            }
                                            else {

                                                if(!num1.equals("")){
                                                    float val_1_6 = Float.valueOf(num1);
                                                    if (val_1_6 == 0) {
                                                        encriptar("0", "", "", "", "", "",1,1,1,1);
                                                    }
                                                    else {
                                                        encriptar(num1, num2, num3, num4, num5, num6,signo1,1,1,6);
                                                    }
                                                }
                                                else {
                                                    encriptar(num1, num2, num3, num4, num5, num6, signo1,1,1,6);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }

                        break;

                }
        }
    }

}
