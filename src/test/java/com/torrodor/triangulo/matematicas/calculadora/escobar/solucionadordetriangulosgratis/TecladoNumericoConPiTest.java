/*
 * Robolectric tests of the teclado_numerico_con_pi keypad activity. abrir writes the type and an
 * optional saved value into the shared preferences, then builds the activity. pulsar clicks keys
 * by view-id name, drains the looper and returns the TeX inside the display's wrapper. guardado
 * reads back what OK saves as fields joined by "casilla", and some tests reopen with that string
 * to check it round-trips. The teclado field is shared state, replaced on every abrir.
 */
package com.torrodor.triangulo.matematicas.calculadora.escobar.solucionadordetriangulosgratis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Tests of the keypad screen, opened as the calling screen opens it. */
@RunWith(RobolectricTestRunner.class)
public class TecladoNumericoConPiTest {

    /**
     * Set by abrir; tecla, pulsar and the other helpers read it, so abrir must run first.
     */
    teclado_numerico_con_pi teclado;

    /**
     * The activity must read this same file, which holds the type, the saved casillas and
     * token_solicitado.
     */
    SharedPreferences preferencias() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("kimimarogratis99", Context.MODE_PRIVATE);
    }

    /** Sets the preferences as the calling screen does and opens the launcher activity. */
    void abrir(String tipo, String casillas) {
        // Nothing is cleared here, so with casillas null a value saved by an earlier OK in the
        // same test stays in place.
        SharedPreferences.Editor editor = preferencias().edit().putString("tipo_dato_teclado_1569874", tipo);
        if (casillas != null) {
            editor.putString("casillas_teclado_pi", casillas);
        }
        // Written with commit before the activity is built, so its setup sees the new values.
        editor.commit();
        // setup() drives the activity through create, start and resume, so its views exist when
        // keys are clicked.
        teclado = Robolectric.buildActivity(teclado_numerico_con_pi.class).setup().get();
    }

    View tecla(String nombre) {
        // An unknown name resolves to id 0, which matches no view here, so the caller gets null.
        return teclado.findViewById(teclado.getResources().getIdentifier(nombre, "id", teclado.getPackageName()));
    }

    /** Clicks the keys named by their view ids; returns the display's TeX inside $$\LARGE{...}$$. */
    String pulsar(String... teclas) {
        for (String tecla : teclas) {
            tecla(tecla).performClick();
        }
        // The looper is drained once after all the clicks, before the display is read.
        shadowOf(teclado.getMainLooper()).idle();
        String texto = ((TextView) teclado.findViewById(R.id.numero_teclado)).getText().toString();
        assertTrue(texto, texto.startsWith("$$\\LARGE{") && texto.endsWith("}$$"));
        // The wrapper "$$\LARGE{" is 9 characters and "}$$" is 3, so "$$\LARGE{7.5}$$" gives
        // "7.5".
        return texto.substring(9, texto.length() - 3);
    }

    String guardado() {
        return preferencias().getString("casillas_teclado_pi", null);
    }

    /**
     * Only the latest toast is compared, so loops reset ShadowToast first, or an older matching
     * toast would pass.
     */
    void assertToast(int mensaje) {
        assertEquals(teclado.getString(mensaje), ShadowToast.getTextOfLatestToast());
    }

    /**
     * A key counts as off when its background was inflated from fondo_tecla_inactiva.
     */
    boolean apagada(String nombre) {
        return shadowOf(tecla(nombre).getBackground()).getCreatedFromResId() == R.drawable.fondo_tecla_inactiva;
    }

    // Open the keypad.

    @Test
    public void abrir_muestra_el_valor_guardado() {
        // The saved string holds eleven casilla-separated fields, and the expected TeX shows how
        // the activity renders them back.
        abrir("real", "3casilla2casillacasillacasillacasillacasilla2casilla-1casilla1casilla1casilla1");
        assertEquals("-3\\sqrt{2} \\pi ", pulsar());
        assertTrue(apagada("bsignoraiz2"));
        assertFalse(apagada("braiz"));
    }

    @Test
    public void abrir_apaga_las_teclas_que_el_tipo_no_admite() {
        String[] tipos = {"real", "complejo", "entero", "entero_positivo"};
        // An empty entry splits to [""], which holds no key name, so for complejo every key is
        // expected on.
        String[] apagadas = {"bsignoraiz2", "", "bsignoraiz2 braiz bdivision bcoma", "bsignoraiz2 braiz bdivision bcoma bsigno"};
        for (int i = 0; i < tipos.length; i++) {
            abrir(tipos[i], null);
            for (String tecla : new String[] {"bsignoraiz2", "braiz", "bdivision", "bcoma", "bsigno", "bpi", "b5"}) {
                // bpi and b5 are in no list, so they must stay on for every type.
                assertEquals(tipos[i] + " " + tecla, Arrays.asList(apagadas[i].split(" ")).contains(tecla), apagada(tecla));
            }
        }
    }

    @Test
    public void cada_forma_guardada_vuelve_como_el_mismo_tex() {
        String[][] formas = {
                {"bsigno", "b7", "bcoma", "b5", "bpi"},
                {"b2", "braiz", "b3"},
                {"b2", "braiz", "b3", "bdivision", "b4"},
                {"b2", "braiz", "b3", "bdivision", "b4", "bdivision", "b5"},
                {"b1", "bdivision", "b4", "braiz", "b5", "bsignoraiz2"},
                {"b1", "bdivision", "b4", "braiz", "b5", "bdivision", "b6", "bsigno"}};
        for (String[] teclas : formas) {
            // The loop keeps at most one activity open through the teclado field.
            abrir("complejo", null);
            String tex = pulsar(teclas);
            pulsar("bok");
            assertTrue(teclado.isFinishing());
            abrir("complejo", guardado());
            assertEquals(tex, pulsar());
        }
    }

    // Digits and comma.

    @Test
    public void digitos_y_coma() {
        abrir("real", null);
        // The typed 7 replaces the leading 0, and the second comma changes nothing.
        assertEquals("7.5", pulsar("b0", "b7", "bcoma", "bcoma", "b5"));
        // A comma in an empty denominator gives "0.".
        assertEquals("\\frac{7.5}{0.}", pulsar("bdivision", "bcoma"));
    }

    @Test
    public void nueve_caracteres_como_mucho() {
        abrir("real", null);
        // Ten presses reach a nine-character limit, so the tenth is rejected with a toast.
        assertEquals("111111111", pulsar("b1", "b1", "b1", "b1", "b1", "b1", "b1", "b1", "b1", "b1"));
        assertToast(R.string.numeromuylargo);
    }

    @Test
    public void teclas_que_el_tipo_no_admite_no_cambian_nada() {
        abrir("entero_positivo", null);
        pulsar("b5");
        for (String tecla : new String[] {"bcoma", "bsigno", "braiz", "bdivision", "bsignoraiz2"}) {
            // Cleared each turn so assertToast sees the toast from this key.
            ShadowToast.reset();
            assertEquals("5", pulsar(tecla));
            assertToast(R.string.mensajeteclanovalida);
        }
    }

    // Sign.

    @Test
    public void signo_cambia_todo_el_valor() {
        abrir("entero", null);
        assertEquals("-5", pulsar("b5", "bsigno"));
        assertEquals("5", pulsar("bsigno"));
    }

    // Roots and fractions.

    @Test
    public void raices_y_fracciones() {
        abrir("real", null);
        assertEquals("2\\sqrt{3}", pulsar("b2", "braiz", "b3"));
        assertEquals("2\\sqrt{\\frac{3}{4}}", pulsar("bdivision", "b4"));
        assertEquals("\\frac{2\\sqrt{\\frac{3}{4}}}{6\\sqrt{\\frac{7}{8}}}",
                pulsar("bdivision", "b6", "braiz", "b7", "bdivision", "b8"));
    }

    @Test
    public void raiz_quita_el_cero_o_uno_delante() {
        abrir("real", null);
        assertEquals("\\sqrt{}", pulsar("b1", "braiz"));
        pulsar("breset");
        assertEquals("\\frac{5}{\\sqrt{}}", pulsar("b5", "bdivision", "b0", "braiz"));
    }

    // Pi.

    @Test
    public void pi_se_alterna() {
        abrir("real", null);
        // Pi alone renders with spaces around it, and digits typed next go in front of it.
        assertEquals(" \\pi ", pulsar("bpi"));
        assertEquals("2 \\pi ", pulsar("b2"));
        assertEquals("2", pulsar("bpi"));
    }

    // Delete.

    @Test
    public void borrar_quita_pi_y_luego_el_ultimo_caracter() {
        abrir("real", null);
        // The first delete removes pi, and later ones remove the last character.
        assertEquals("12", pulsar("b1", "b2", "bpi", "bborrar"));
        assertEquals("1", pulsar("bborrar"));
    }

    @Test
    public void borrar_retrocede_por_las_etapas() {
        abrir("real", null);
        // Each delete empties the current field or, once it is empty, steps back out of that stage
        // (denominator, root, fraction).
        pulsar("b2", "braiz", "b3", "bdivision", "b4", "bborrar");
        assertEquals("2\\sqrt{3}", pulsar("bborrar"));
        assertEquals("2", pulsar("bborrar", "bborrar"));
        pulsar("bdivision", "braiz", "b3", "bborrar");
        assertEquals("2", pulsar("bborrar"));
    }

    // Reset.

    @Test
    public void reset_vuelve_al_inicio() {
        abrir("real", null);
        assertEquals("0", pulsar("b5", "bsigno", "bdivision", "b3", "braiz", "b2", "bpi", "breset"));
        pulsar("bok");
        assertEquals("0casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1casilla0", guardado());
    }

    // Sign inside the denominator root.

    @Test
    public void signo_de_la_raiz_del_denominador() {
        abrir("complejo", null);
        // Toggling the sign of an empty radicand is refused with a toast, while with 5 in it the
        // key toggles "-5" and back.
        assertEquals("\\frac{2}{3\\sqrt{}}", pulsar("b2", "bdivision", "b3", "braiz", "bsignoraiz2"));
        assertToast(R.string.mensajeteclanovalida);
        assertEquals("\\frac{2}{3\\sqrt{-5}}", pulsar("b5", "bsignoraiz2"));
        assertEquals("\\frac{2}{3\\sqrt{5}}", pulsar("bsignoraiz2"));
    }

    // OK.

    @Test
    public void ok_guarda_y_cierra_para_cada_tipo() {
        String[][] casos = {
                {"real", "5casillacasillacasilla2casillacasillacasilla4casilla1casilla1casilla1casilla0", "b5", "bdivision", "b2"},
                {"entero", "5casillacasillacasillacasillacasillacasilla1casilla-1casilla1casilla1casilla0", "b5", "bsigno"},
                {"entero_positivo", "7casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1casilla0", "b7"},
                {"complejo", "2casillacasillacasilla3casilla5casillacasilla5casilla1casilla1casilla-1casilla0",
                        "b2", "bdivision", "b3", "braiz", "b5", "bsignoraiz2"}};
        for (String[] caso : casos) {
            // Clearing removes the previous turn's saved value, so abrir with null starts fresh;
            // the token "42" comes back as "42ok" after OK.
            preferencias().edit().clear().putString("token_solicitado", "42").commit();
            abrir(caso[0], null);
            pulsar(Arrays.copyOfRange(caso, 2, caso.length));
            pulsar("bok");
            // The type is the failure message, so a failing turn names itself.
            assertEquals(caso[0], caso[1], guardado());
            assertEquals("42ok", preferencias().getString("token_solicitado", null));
            assertTrue(teclado.isFinishing());
        }
    }

    @Test
    public void ok_con_denominador_cero_no_guarda_ni_cierra() {
        abrir("real", null);
        // OK on 5/0 shows a toast, saves nothing and leaves the activity open.
        pulsar("b5", "bdivision", "b0", "bok");
        assertToast(R.string.tecladoindeterminao);
        assertNull(guardado());
        assertFalse(teclado.isFinishing());
    }

    @Test
    public void ok_con_casilla_vacia_vuelve_a_la_etapa_anterior() {
        abrir("real", null);
        // An empty denominator is dropped on OK, so the saved value equals that of a plain 5.
        pulsar("b5", "bdivision", "bok");
        assertEquals("5casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1casilla0", guardado());
    }

    @Test
    public void ok_quita_el_punto_final() {
        abrir("real", null);
        // The trailing point in "12." is dropped before saving.
        pulsar("b1", "b2", "bcoma", "bok");
        assertEquals("12casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1casilla0", guardado());
    }

    @Test
    public void ok_guarda_el_cero_sin_signo() {
        abrir("real", null);
        // A root of 0 makes the value zero, which is saved as unsigned 0 in the start form.
        pulsar("b3", "braiz", "b0", "bsigno", "bok");
        assertEquals("0casillacasillacasillacasillacasillacasilla1casilla1casilla1casilla1casilla0", guardado());
    }
}
