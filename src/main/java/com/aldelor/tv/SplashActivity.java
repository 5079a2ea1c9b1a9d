/*
 * Plays a splash video while a coroutine in the activity's lifecycle scope works with a search
 * view model built from the app's version name. onCreate creates one lazy view model holder and
 * gives that same holder to both the coroutine and the video completion listener, so they share
 * one view model. launchMain is the exit: it refuses to continue where "su" can be started, and
 * otherwise passes the categories to MainActivity and closes the splash.
 */
package com.aldelor.tv;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelLazy;

import app.lifecycle.ViewModelStoreProducer;

import com.aldelor.smarttv.R;
import com.aldelor.tv.model.Categories;
import com.aldelor.tv.model.CategoryChannels;

import java.util.List;

import app.splash.SplashCompletionListener;
import app.splash.LaunchSplashCoroutine;

import app.tasks.DispatchTask;

import app.channels.SearchViewModel;
import app.channels.SearchViewModelFactory;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SplashActivity extends ComponentActivity {

    public static final int STABILITY = 0;

    /**
     * Para lanzar actividad principal con las categorias y canales. Si el dispositivo tiene root
     * solo se muestra un aviso.
     * @param context Contexto.
     * @param upgradeVersion Bandera para actualizar versión.
     * @param channels Categorias con canales.
     */
    public static final void launchMain(
            SplashActivity context,
            boolean upgradeVersion,
            List<CategoryChannels> channels) {
        // A finishing activity must not start another screen, so nothing happens then; a repeated
        // call after finish() also lands here.
        if (!context.isFinishing()) {
            // Se considera con root si se puede iniciar "su".
            boolean rooted;
            try {
                // If exec succeeds, a su binary was found and started, and the process is
                // destroyed at once since only its start matters. Any exception, such as an
                // IOException when su is absent, counts as not rooted.
                Process process = Runtime.getRuntime().exec("su");
                if (process != null) {
                    try {
                        process.destroy();
                    } catch (Exception ignored) {
                    }
                }
                rooted = true;
            } catch (Exception e) {
                rooted = false;
            }

            if (rooted) {
                Toast.makeText(
                        context,
                        "Tu dispositivo no cuenta con los par\u00e1metros de seguridad para recibir esta se\u00f1al.",
                        Toast.LENGTH_LONG).show();
            } else {
                Intent intent = new Intent(context, MainActivity.class);
                // Wrapping the list in the Parcelable Categories lets it travel as one intent
                // extra.
                intent.putExtra("channels", new Categories(channels));
                intent.putExtra("upgradeVersion", upgradeVersion);

                context.startActivity(intent);
                context.finish();
            }
        }
    }

    @Override
    public final void onCreate(
            Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);
        getWindow().setStatusBarColor(Color.BLACK);
        VideoView videoView = findViewById(R.id.splashVideoView);
        ImageView imageView = findViewById(R.id.tv_image_view);

        Uri uri =
                Uri.parse(
                        "android.resource://" +
                                getPackageName() +
                                "/2131623937");
        videoView.setVideoURI(uri);
        videoView.start();

        Context context = getBaseContext();

        String versionName;
        // versionName is handed to SearchViewModelFactory below. If the lookup of this app's own
        // package fails, the checked exception is rethrown unchanged and onCreate aborts.
        try {
            versionName =
                    context
                            .getPackageManager()
                            .getPackageInfo(
                                    context.getPackageName(),
                                    0)
                            .versionName;
        } catch (PackageManager.NameNotFoundException e) {
            throw sneakyThrow(e);
        }

        // ViewModelLazy creates the SearchViewModel only on its first read and returns the same
        // instance afterwards, so the coroutine and the completion listener see one view model.
        ViewModelLazy viewModelLazy =
                new ViewModelLazy(
                        Reflection.getOrCreateKotlinClass(SearchViewModel.class),
                        new ViewModelStoreProducer(this, 4),
                        new SearchViewModelFactory(5, versionName),
                        new DispatchTask(null, 19, this));

        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT,
                new LaunchSplashCoroutine(
                        viewModelLazy,
                        this,
                        null)
        );

        // The listener gets both views and the same view model holder as the coroutine, so its
        // work at video end uses that shared view model.
        videoView.setOnCompletionListener(
                new SplashCompletionListener(
                        this,
                        videoView,
                        imageView,
                        viewModelLazy));
    }

    // Relanza la excepción sin envolverla.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased at runtime, so the original checked exception is thrown
        // as is; callers write throw sneakyThrow(e) so the compiler treats the branch as ending.
        throw (T) thrown;
    }
}
