/*
 * Keeps local reference tables in step with the server's version list and stops itself once the
 * checks finish. onStartCommand runs only while the "Version Control" preference is true: it loads
 * or seeds the stored VersionRecord rows, then requests the server list, whose entries are read by
 * position. The build number at index 4 may open ActForceUpdate; otherwise the app version, type
 * data and type id checks each end in onTaskCompleted, either directly or after a background save,
 * and the third completion ends the run and stops the service. Colors are fetched only when none
 * are stored, and they do not count toward the three.
 */
package com.zalvivex.android.services;

import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.IBinder;

import com.zalvivex.android.events.ServiceEvent;
import com.zalvivex.android.helpers.NotificationHelper;
import com.zalvivex.android.database.ColorRecord;
import com.zalvivex.android.database.DaoSession;
import com.zalvivex.android.database.ServiceOption;
import com.zalvivex.android.database.TypeIdRecord;
import com.zalvivex.android.database.VersionControlDao;
import com.zalvivex.android.database.VersionRecord;
import com.zalvivex.android.zalvivex.ActForceUpdate;
import com.zalvivex.android.zalvivex.ZalviVexApp;
import com.zalvivex.android.zalvivex.R;
import com.zalvivex.android.models.ColorsResponse;
import com.zalvivex.android.models.PreparingDataResponse;
import com.zalvivex.android.models.VersionListResponse;
import com.zalvivex.android.tools.AppConstants;
import com.zalvivex.android.tools.DateFormatter;
import com.zalvivex.android.tools.IZalviVexApi;
import com.zalvivex.android.tools.PrefUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import retrofit2.Retrofit;

public class VersionControlService extends Service
{



    /**
     * Built from the injected Retrofit in onCreate and null until then; every request method goes
     * through it.
     */
    private com.zalvivex.android.tools.IZalviVexApi mApi;
    /**
     * Stored rows, read by position: index 1 is compared with the server's types_data entry and
     * index 2 with types_id.
     */
    private List <VersionRecord> lstCurrentVersions     = new ArrayList <>();
    /**
     * Server entries from the last successful list. Indexes 0, 1, 2 and 4 are read by the checks,
     * and the save methods read 1 and 2 again when they write the new version numbers.
     */
    private List <VersionRecord> lstNewVersions         = new ArrayList <>();
    private ArrayList <ColorRecord> lstColors           = new ArrayList<>();
    /**
     * Build number of the installed package, read once in onCreate. It stays 0 if the lookup
     * fails, so any positive server build at index 4 then opens the force-update screen.
     */
    private int versionCode                             = 0;

    @Inject DaoSession daoSession;
    @Inject Gson gson;
    @Inject Application application;
    @Inject Retrofit retrofit;

    /**
     * Counts finished tasks out of three; onTaskCompleted acts only when it reaches exactly 3. It
     * is never reset, so each instance counts one run.
     */
    private int completedTasks = 0;


    @Override
    public IBinder onBind( Intent intent )
    {
        // Binding is not supported; the service is driven only through startService and
        // onStartCommand.
        throw new UnsupportedOperationException( "Not yet implemented" );
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        ZalviVexApp app = (ZalviVexApp) getApplication();
        // Injection must run before retrofit is used on the next line, because the injected fields
        // are null until then.
        app.getComponents().inject(this);

        mApi     = retrofit.create( IZalviVexApi.class );

        try
        {
            versionCode = getPackageManager().getPackageInfo( getPackageName(), 0 ).versionCode;
        }
        catch ( PackageManager.NameNotFoundException e )
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
    }

    @Override
    public int onStartCommand( Intent intent, int flags, int startId )
    {
        // The default is true, so the first start after install runs the check.
        if ( PrefUtils.getBoolean( application, "Version Control", true ) )
        {
            loadLocalVersions();
            requestVersionControl();
            // The flag is cleared as soon as the requests are sent, not when they finish. A failed
            // version list request sets it back so a later start retries; other failures do not.
            PrefUtils.setBoolean( application, "Version Control", false );
        }
        // START_STICKY lets the system restart the service after it is killed. The intent may then
        // be null, but this method never reads it.
        return START_STICKY;
    }

    private void loadLocalVersions()
    {
        lstColors.addAll( daoSession.b( ColorRecord.class ).b() );
        // Empties the list before reloading, so repeated starts do not duplicate rows.
        lstCurrentVersions.removeAll(lstCurrentVersions);
        lstCurrentVersions.addAll( daoSession.b( VersionRecord.class ).a(VersionControlDao.Properties.Id ).b() );

        // An empty table is seeded with ids 1 to 3: app_version 1, types_data 0 and types_id 0.
        // With the type versions at 0, any server version above 0 triggers that download; for
        // example, types_data 5 > 0 runs requestTypeData.
        if ( lstCurrentVersions.size() == 0 )
        {
            saveVersion( 1, "app_version", 1 );
            saveVersion( 2, "types_data", 0 );
            saveVersion( 3, "types_id", 0 );

            // Mirrors the seeded rows in memory so the positional reads below work without reading
            // the table again.
            lstCurrentVersions.add( new VersionRecord( 1L, "app_version", 1 ) );
            lstCurrentVersions.add( new VersionRecord( 2L, "types_data", 0 ) );
            lstCurrentVersions.add( new VersionRecord( 3L, "types_id", 0 ) );

        }
    }

    private void requestVersionControl()
    {
        // The request runs on one scheduler and its result is delivered on another, so the
        // handlers below run on the delivering thread. Errors are passed to logError, the flag
        // is set back for a later start and the service stops.
        mApi.versionControl( "Android", DateFormatter.getVersionCode( this ) )
                .b( d.g.a_2.a() )
                .a( d.a.b.a_2.a() )
                .a( this::handleVersionList, throwable -> {
                    logError( throwable );
                    PrefUtils.setBoolean( application, "Version Control", true );
                    stopSelf();
                } );
    }

    private void handleVersionList( VersionListResponse response )
    {
        // Only status 1000 continues. Any other status counts no task and leaves the preference
        // cleared.
        if ( response.getStatus() == 1000 )
        {
            lstNewVersions.addAll(response.getVersions());

            // Colors are requested when none were loaded locally; this request runs alongside the
            // checks and is not counted.
            if( lstColors.size() == 0 )
            {
                requestColors();
            }

            // Taken only when no local versions are held: it notifies and downloads both types
            // without comparing, and the app version task is not counted on this path.
            if ( lstCurrentVersions.size() == 0 )
            {
                showUpdateNotification();
                requestTypeData();
                requestTypeIds();
            }
            else
            {
                // Index 4 feeds the build comparison, and 1 and 2 feed the type checks. A list
                // with fewer than five entries makes get(4) throw before any check runs.
                checkForceUpdate( lstNewVersions.get( 4 ).getVersion() );
                checkTypeDataVersion( lstNewVersions.get( 1 ).getVersion() );
                checkTypeIdVersion( lstNewVersions.get( 2 ).getVersion() );
            }
        }
    }

    private void checkForceUpdate( int versionCodeFromServer )
    {
        // Example: with installed build 12 and server build 13, the service opens ActForceUpdate
        // and stops without counting a task. With server build 12, it checks the app version at
        // index 0 instead.
        if( versionCode < versionCodeFromServer )
        {
            AppConstants.forceUpdate = true;
            Intent intent = new Intent( this, ActForceUpdate.class );
            // NEW_TASK is required when an activity is started from a non-activity context such as
            // the application.
            intent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
            application.startActivity( intent );
            stopSelf();
        }
        else
        {
            checkAppVersion( lstNewVersions.get( 0 ).getVersion() );
        }
    }

    private void checkAppVersion( int versionFromServer )
    {
        try
        {
            // Reads the build number again into a local variable instead of using the field. A
            // failed lookup skips the notification but still counts the task.
            int versionCode = getPackageManager().getPackageInfo( getPackageName(), 0 ).versionCode;
            if ( versionFromServer > versionCode )
            {
                showUpdateNotification();
            }
        }
        catch ( PackageManager.NameNotFoundException e )
        {
            e.printStackTrace();
        }
        onTaskCompleted();
    }

    private void checkTypeDataVersion(int versionFromServer)
    {
        // Compares with the stored types_data entry at index 1. An equal or lower server value
        // counts the task at once; a higher one downloads first and counts after saving.
        if ( versionFromServer > lstCurrentVersions.get(1).getVersion() )
        {
            EventBus.getDefault().c(new ServiceEvent(1));
            requestTypeData();
        }
        else
        {
            onTaskCompleted();
        }
    }

    private void checkTypeIdVersion(int versionFromServer)
    {
        // Applies the same rule to types_id at index 2.
        if ( versionFromServer > lstCurrentVersions.get(2).getVersion() )
        {
            EventBus.getDefault().c(new ServiceEvent(1));
            requestTypeIds();
        }
        else
        {
            onTaskCompleted();
        }
    }

    private void showUpdateNotification()
    {
        // ACTION_VIEW with the update URL lets the notification open that address in a matching
        // app.
        Intent notificationIntent = new Intent( Intent.ACTION_VIEW );
        notificationIntent.setData(Uri.parse(AppConstants.updateUrl));
        NotificationHelper.showNotification(application, notificationIntent, getString(R.string.new_version), getString(R.string.new_version_content));
    }

    /**
     * Fills the same fields as saveVersion; the two differ only in which session method receives
     * the record.
     */
    private void updateVersion( long id, String key, int version )
    {
        VersionRecord record = new VersionRecord();
        record.setId( id );
        record.setKey( key );
        record.setVersion( version );
        daoSession.b( record );
    }

    private void saveVersion( long id, String key, int version )
    {
        VersionRecord record = new VersionRecord();
        record.setId( id );
        record.setKey( key );
        record.setVersion( version );
        daoSession.a( record );
    }

    private void requestColors()
    {
        mApi.getColors()
                .b( d.g.a_2.a() )
                .a( d.a.b.a_2.a() )
                .a( this::startSaveColors, VersionControlService::ignoreColorsError );
    }

    private void startSaveColors( ColorsResponse response )
    {
        // Saving runs on a new thread, off the thread that delivered the response.
        Thread thread = new Thread( () -> saveColors( response )  );
        thread.start();
    }

    private void saveColors( ColorsResponse response )
    {
        ArrayList<ColorRecord> colors = response.getColors();

        for( ColorRecord item : colors )
        {
            daoSession.a( item );
        }
    }

    private void requestTypeData()
    {
        mApi.preparingData( 2, "Android", DateFormatter.getVersionCode( this ) )
                .b( d.g.a_2.a() )
                .a( d.a.b.a_2.a() )
                .a( this::startPreparingDataSave, VersionControlService::ignoreTypeDataError );
    }

    private void startPreparingDataSave( PreparingDataResponse response )
    {
        // A non-1000 status saves nothing and counts no task.
        if( response.getStatus() == 1000 )
        {
            Runnable task = () -> saveTypeData( response );
            Thread thread = new Thread(task );
            thread.start();
        }
    }

    private void startTypeIdSave( PreparingDataResponse response )
    {
        if( response.getStatus() == 1000 )
        {
            Runnable task = () -> saveTypeId( response );
            Thread thread = new Thread(task );
            thread.start();
        }
    }

    private void saveTypeId( PreparingDataResponse response )
    {
        // Runs before any parsed id is written.
        daoSession.a( TypeIdRecord.class );

        // The anonymous TypeToken keeps the List element type that erasure would drop, so Gson
        // builds TypeIdRecord objects.
        List <TypeIdRecord> typeIds = gson.fromJson(response.getData().c( "types_id" ),
                new TypeToken<List <TypeIdRecord>>(){}.getType() );
        for ( TypeIdRecord item : typeIds )
        {
            daoSession.a( item );
        }
        // The stored types_id version moves to the server value only after every item is written.
        // It uses lstNewVersions index 2, the same entry the check compared.
        updateVersion( 3, "types_id", lstNewVersions.get( 2 ).getVersion() );
        onTaskCompleted();
    }

    private void requestTypeIds()
    {
        // Sends id 1, while requestTypeData sends 2; the saver reads the types_id key from the
        // reply.
        mApi.preparingData( 1, "Android", DateFormatter.getVersionCode( this ) )
                .b( d.g.a_2.a() )
                .a( d.a.b.a_2.a() )
                .a( this::startTypeIdSave, VersionControlService::ignoreTypeIdError );
    }

    private void saveTypeData( PreparingDataResponse response )
    {
        daoSession.a( ServiceOption.class );

        // Same TypeToken pattern as saveTypeId, here for ServiceOption rows under the types_data
        // key.
        List<ServiceOption> serviceOptions = gson.fromJson(response.getData().c( "types_data" ),
                new TypeToken<List<ServiceOption>>(){}.getType() );

        for ( ServiceOption item : serviceOptions )
        {
            daoSession.a( item );
        }
        // Stores the server value from index 1 only after all options are written, then counts the
        // task.
        updateVersion( 2, "types_data", lstNewVersions.get( 1 ).getVersion() );
        onTaskCompleted();
    }

    private void onTaskCompleted()
    {
        completedTasks++;
        // The three counted tasks are the app version, type data and type ids. Example: the app
        // version is counted, unchanged type data is counted, and type ids are counted after
        // saving, which makes 3. The force-update path never adds to the count.
        if( completedTasks == 3 )
        {
            //All Versions checked and new data saved (if NEEDED!)
            EventBus.getDefault().c( new ServiceEvent( 2 ));
            stopSelf();
        }
    }

    /**
     * Called by the version list error handler before the preference is reset.
     */
    static void logError( Throwable throwable )
    {
        throwable.getMessage();
    }

    static void ignoreColorsError( Throwable throwable )
    {

    }

    /**
     * A failed type data download adds no completion, so completedTasks cannot reach 3 in that
     * run.
     */
    static void ignoreTypeDataError( Throwable throwable )
    {

    }

    /**
     * Same as ignoreTypeDataError, for the type id download.
     */
    static void ignoreTypeIdError( Throwable throwable )
    {

    }
}
