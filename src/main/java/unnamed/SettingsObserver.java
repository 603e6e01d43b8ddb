/*
 * Watches content changes and, on every change, reads the settings again from the controller's
 * context and passes the result to the controller's update. The handler given to the superclass
 * decides which thread runs onChange. The resolver and uri are kept with the observer.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

public final class SettingsObserver extends ContentObserver {
	public final SettingsController owner;
	public final ContentResolver resolver;
	public final Uri uri;

	public SettingsObserver(SettingsController controller, Handler handler, ContentResolver resolver, Uri uri) {
		super(handler);
		this.owner = controller;
		this.resolver = resolver;
		this.uri = uri;
	}

	@Override
	public final void onChange(boolean selfChange) {
		SettingsController controller = this.owner;
		// The selfChange flag is ignored; every notification causes a full reread.
		controller.update(SettingsReader.read((Context) controller.context));
	}
}
