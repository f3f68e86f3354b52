package me.alrino.smarteach.de;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

/**
 * The result dialog of a test: whether it ended ("end") or was stopped ("stop"), this run's answers
 * and errors, and the score now beside the one before the run. Its button closes the test.
 */
public class ResDialog extends Dialog {

    public ResDialog(final Context context, String mess, int quan, int errors, int newBest, int oldBest, int group) {
        super(context);
        setTitle(mess.equals("end") ? R.string.res_end : R.string.res_stop);
        setContentView(R.layout.res_dialog);
        ((TextView) findViewById(R.id.res_text)).setText(context.getString(R.string.res_figures, quan, errors, newBest, oldBest));
        findViewById(R.id.res_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                ((Activity) context).finish();
            }
        });
    }
}
