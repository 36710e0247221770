/*
 * Runs the keypad activity by hand from system properties and prints what each key does. It reuses
 * TecladoNumericoConPiTest's helpers to write the tipo and optional casillas preferences and open
 * the activity. It then clicks each key named in teclas, printing the display text and any toast
 * that key raised. At the end it prints the saved value, the token and whether the activity is
 * finishing, and renders the window to target/teclado.png.
 */
package com.torrodor.triangulo.matematicas.calculadora.escobar.solucionadordetriangulosgratis;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * The start: opens the keypad as the calling screen does and presses the keys named in -Dteclas.
 * mvn test -Dtest=AbrirTeclado -Dtipo=real -Dteclas=b5,bdivision,b2,bok [-Dcasillas=...]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AbrirTeclado {

    @Test
    public void abrir() throws Exception {
        // The tests' helpers set the preferences as the calling screen does and find a key by its id.
        TecladoNumericoConPiTest prueba = new TecladoNumericoConPiTest();
        prueba.abrir(System.getProperty("tipo", "real"), System.getProperty("casillas"));
        teclado_numerico_con_pi teclado = prueba.teclado;
        TextView display = teclado.findViewById(R.id.numero_teclado);
        System.out.println("display: " + display.getText());
        // An empty or missing teclas property splits into one empty string, and doubled commas
        // give empty items; the check below skips both.
        for (String tecla : System.getProperty("teclas", "").split(",")) {
            if (tecla.isEmpty()) {
                continue;
            }
            // The count is taken before the click so that only a toast raised by this key is
            // printed, not one left over from an earlier key.
            int toasts = ShadowToast.shownToastCount();
            prueba.tecla(tecla).performClick();
            // Draining the main looper runs work the click posted, so the printed display already
            // shows this key's effect.
            shadowOf(teclado.getMainLooper()).idle();
            System.out.println(tecla + ": " + display.getText()
                    + (ShadowToast.shownToastCount() > toasts ? "  toast: " + ShadowToast.getTextOfLatestToast() : ""));
        }
        System.out.println("casillas_teclado_pi: " + prueba.guardado());
        System.out.println("token_solicitado: " + prueba.preferencias().getString("token_solicitado", null));
        System.out.println("closed: " + teclado.isFinishing());

        // The class-level NATIVE graphics mode is what makes drawing onto this canvas produce real
        // pixels in Robolectric.
        View pantalla = teclado.getWindow().getDecorView();
        Bitmap imagen = Bitmap.createBitmap(pantalla.getWidth(), pantalla.getHeight(), Bitmap.Config.ARGB_8888);
        pantalla.draw(new Canvas(imagen));
        // The path is relative to the working directory, which is the project root under mvn; the
        // target folder must already exist or the stream fails to open.
        try (FileOutputStream png = new FileOutputStream("target/teclado.png")) {
            imagen.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("png: target/teclado.png");
    }
}
