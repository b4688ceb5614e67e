package telvevo.mizoramlivetv.mizoramlivenews;

import telvevo.mizoramlivetv.mizoramlivenews.adapters.AdapterNewsPaper;
import telvevo.mizoramlivetv.mizoramlivenews.database.SqliteDatabase;
import telvevo.mizoramlivetv.mizoramlivenews.models.NewsPaper;

import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Main screen: newspapers, e-papers and live channels from the database, with the footer banner.
 */
public class MainActivity extends AppCompatActivity {
    SqliteDatabase db;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // The first open creates and seeds the database.
        db = new SqliteDatabase(this);
        showList(R.id.rvNewsPapers, db.getNewsPapers());
        showList(R.id.rvEPapers, db.getEPapers());
        showList(R.id.rvLiveNews, db.getNews());

        Util.loadBannerMain(this, findViewById(R.id.adLayout));
        // Once per opening of the main screen.
        if (Util.shouldAdShow(this)) {
            Util.loadInAd(this);
        }
        Util.setAdCount(this);
    }

    private void showList(int id, List<NewsPaper> newsPapers) {
        RecyclerView recyclerView = findViewById(id);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new AdapterNewsPaper(newsPapers, this));
    }
}
