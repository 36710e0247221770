package com.torrodor.triangulo.matematicas.calculadora.escobar.solucionadordetriangulosgratis;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
        SharedPreferences preferences = RuntimeEnvironment.getApplication().getSharedPreferences("kimimarogratis99", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit().putString("tipo_dato_teclado_1569874", System.getProperty("tipo", "real"));
        if (System.getProperty("casillas") != null) {
            editor.putString("casillas_teclado_pi", System.getProperty("casillas"));
        }
        editor.commit();

        teclado_numerico_con_pi teclado = Robolectric.buildActivity(teclado_numerico_con_pi.class).setup().get();
        TextView display = teclado.findViewById(R.id.numero_teclado);
        System.out.println("display: " + display.getText());
        for (String tecla : System.getProperty("teclas", "").split(",")) {
            if (tecla.isEmpty()) {
                continue;
            }
            int toasts = ShadowToast.shownToastCount();
            teclado.findViewById(teclado.getResources().getIdentifier(tecla, "id", teclado.getPackageName())).performClick();
            shadowOf(teclado.getMainLooper()).idle();
            System.out.println(tecla + ": " + display.getText()
                    + (ShadowToast.shownToastCount() > toasts ? "  toast: " + ShadowToast.getTextOfLatestToast() : ""));
        }
        System.out.println("casillas_teclado_pi: " + preferences.getString("casillas_teclado_pi", null));
        System.out.println("token_solicitado: " + preferences.getString("token_solicitado", null));
        System.out.println("closed: " + teclado.isFinishing());

        View pantalla = teclado.getWindow().getDecorView();
        Bitmap imagen = Bitmap.createBitmap(pantalla.getWidth(), pantalla.getHeight(), Bitmap.Config.ARGB_8888);
        pantalla.draw(new Canvas(imagen));
        try (FileOutputStream png = new FileOutputStream("target/teclado.png")) {
            imagen.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("png: target/teclado.png");
    }
}
