/*
 * Shows the category menu of a word search game: a full-screen list of nine categories, with a
 * banner ad created in code. During creation it sets the header's height in proportion to the
 * screen height. It then compares the count returned by DatabaseHandler.getCount with fixed values
 * and inserts the block of built-in puzzle rows that this count calls for. Three parallel arrays
 * drive the menu: titles and imageId feed the list adapter, and the position of a tapped row picks
 * the matching catList string, which is passed to PuzzleListActivity under the key "cat". The
 * AdView is attached to its container first, and loadBanner then gives it a width-based adaptive
 * size from getAdSize before requesting an ad.
 */
package com.telmelix.wordsearch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.telmelix.wordsearch.library.CustomeCategoryList;
import com.telmelix.wordsearch.library.DatabaseHandler;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends Activity
{
    /**
     * Header label whose height is set once in onCreate from the screen height in dp. It is never
     * resized after that, even if the window changes.
     */
    TextView headerText;

    /**
     * Screen height in dp at which the header comes out at exactly 65 dp. The header scales
     * linearly from this value, so taller screens get a taller header and shorter screens a
     * shorter one.
     */
    float baseDeviceHeight = 811.8095f;
    float baseDeviceWidth = 411.42856f;

    /**
     * Banner created in onCreate and sized and loaded in loadBanner. It must be assigned before
     * loadBanner runs, because loadBanner dereferences it.
     */
    private AdView adView;
    /**
     * Layout slot from activity_main that holds the AdView. The banner is not declared in XML, so
     * the AdView only appears here because it is added to this container.
     */
    private FrameLayout adContainerView;

    /**
     * catList, titles and imageId are parallel arrays. A list position indexes all three, so they
     * must keep the same length and order. Each catList value is the cat string stored in the
     * seeded rows, for example "syno" for SYNONYMS.
     */
    String[] catList = {"syno", "ant", "country", "bigbrand", "fruit", "animal", "sport", "hollywood", "bollywood"};
    String[] titles = {
            "SYNONYMS",
            "ANTONYMS",
            "COUNTRIES/CAPITALS",
            "BIG BRANDS",
            "FRUITS/VEGETABLES",
            "ANIMALS/BIRDS",
            "SPORTS",
            "HOLLYWOOD",
            "BOLLYWOOD"
    };
    Integer[] imageId = {
            R.drawable.synonyms,
            R.drawable.antonyms,
            R.drawable.country,
            R.drawable.bigbrand,
            R.drawable.fruits,
            R.drawable.animal,
            R.drawable.sport,
            R.drawable.hollywood,
            R.drawable.bollywood
    };


    /**
     * Category list whose row positions index catList, titles and imageId together.
     */
    ListView list;

    /**
     * Sets up the screen in a fixed order: window features and layout, then the banner, the header
     * height, the table seeding and finally the category list. The seeding runs synchronously on
     * the main thread, so the list is only attached after any inserts have been handed to the
     * handler.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features can only be requested before the content view is set, so this call and
        // the fullscreen flag must stay above setContentView. Moving them below it makes
        // requestWindowFeature throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Every findViewById call below depends on this layout already being set.
        setContentView(R.layout.activity_main);

        // Starts the Mobile Ads library with the app id from resources. This happens before the
        // banner request that loadBanner makes a few lines later in the same onCreate.
        MobileAds.initialize(getApplicationContext(), getString(R.string.admob_app_id));

        // If activity_main has no view with id ad_view_mainacti, this returns null and the addView
        // call below throws.
        adContainerView = findViewById(R.id.ad_view_mainacti);
        adView = new AdView(this);
        // The ad unit id comes from string resources and is set once, before the AdView is
        // attached and loaded.
        adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
        // Attaching the view before loadBanner means the banner is already in the layout when the
        // ad arrives. The adView field is also non-null by the time loadBanner uses it.
        adContainerView.addView(adView);
        // Loading is started immediately in onCreate. The header sizing and the seeding below do
        // not wait for the ad.
        loadBanner();

        // Scale the header height to the screen height
        DisplayMetrics metrics = new DisplayMetrics();
        // Display metrics are read through the application context's window manager. Only
        // heightPixels and density are used, to turn the height in pixels into dp.
        WindowManager windowManager = (WindowManager) getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
        // getMetrics fills the metrics object in place. Its fields stay zero until this call.
        windowManager.getDefaultDisplay().getMetrics(metrics);
        // density is pixels per dp. For example, it is 2.625 on a 420 dpi screen and 2 on a 320
        // dpi screen.
        float density = metrics.density;
        // Pixels divided by density give the screen height in dp.
        float dpheight = metrics.heightPixels / density;

        // The header must exist in activity_main. Its existing layout params are changed in place
        // instead of being replaced.
        headerText = findViewById(R.id.headerText);
        // The height in pixels is 65 dp scaled by dpheight / baseDeviceHeight, converted back to
        // pixels with density and truncated to an int. Example: at density 2 and 1280 pixels high,
        // dpheight is 640, so 2 * 65 * 640 / 811.8095 ≈ 102.49 becomes 102 px, about 51 dp. This
        // runs before the first layout pass, so the new height is used when the view is first
        // measured.
        headerText.getLayoutParams().height = (int) (density * 65 * dpheight / baseDeviceHeight);

        // The seeding below is chosen by exact counts. A count of 0 gets every built-in row, 122
        // and 131 get only the rows whose ids follow that count, and any other count inserts
        // nothing. The ids in each branch continue from the count it tests, so every branch ends
        // with rows up to id 142. A new row must therefore be added to each branch that should
        // carry it, and the tested counts must be kept in step with the ids.
        DatabaseHandler db = new DatabaseHandler(this);
        // HERE WE ARE GOING TO ADD PERMANENT DATA
        if (db.getCount() == 0) {

            // Each statement is one row. It holds a quoted id, the clue in que, and the answer
            // words in ans as a comma-separated list (id 1 lists six words, starting with VITAL).
            // It also holds a cat value equal to an entry of catList, a level numbered from 1
            // within each category, and status 'n' for every row. Ids 123 to 131 add higher levels
            // to earlier categories, so a category's levels are not contiguous by id. The top
            // levels are 18 for syno; 17 for ant, country and bigbrand; 16 for hollywood and
            // bollywood; 15 for fruit and animal; and 11 for sport.
            String query = "insert into wordsearchdata (id,que,ans,cat,level,status) values('1','SYNONYMS OF ESSENTIAL, UNNECESSARY ,BRILLIANT, STUPID, EXCELLENT, ANGER','VITAL,USELESS,SMART,DUMB,SUPERB,RAGE','syno','1','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('2','SYNONYMS OF ANGRY, BEAUTIFUL, BIG, BRAVE, BREAK, PEACEFUL','FURIOUS,PRETTY,HUGE,VALIANT,CRASH,CALM','syno','2','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('3','SYNONYMS OF AWFUL, KEEP, DANGEROUS, DIM, ANTIQUATED, DELICIOUS','HORRIBLE,HOLD,RISKY,DARK,OLD,TASTY','syno','3','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('4','SYNONYMS OF TOUGH, RAZE, STRONG, ACCOMPLISH, FEEBLE, EAGER','DIFFICULT,DEMOLISH,POTENT,FINISH,WEAK,CURIOUS','syno','4','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('5','SYNONYMS OF DEFINE, IMMENSE, TRUTHFUL, PLUNGE, FAMED, AMPLE','EXPLAIN,HUGE,HONEST,DROP,FAMOUS,ENOUGH','syno','5','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('6','SYNONYMS OF RAPID, PANIC, HUMOROUS, MARVELOUS, PLEASED, MICROSCOPIC','FAST,FEAR,FUNNY,WONDERFUL,HAPPY,TINY','syno','6','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('7','SYNONYMS OF HARM, STIFF, SLAY, STRANGE, MAINTAIN, DECISIVE','DAMAGE,RIGID,KILL,WEIRD,PRESERVE,CRUCIAL','syno','7','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('8','SYNONYMS OF INDOLENT, SMALL,  BRIEF LOOK, SPY, MISCHIEVOUS,DISHONEST','LAZY,LITTLE,GLIMPSE,SCOUT,NAUGHTY,ROGUISH','syno','8','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('9','SYNONYMS OF SLIDE, SMART, FRESH, LEGITIMATE, BREAKOUT, INSTRUCT','MOVE,CLEVER,RECENT,LAWFUL,ESCAPE,ADVISE','syno','9','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('10','SYNONYMS OF SCARED, DEMONSTRATE, HALT, NARRATIVE, HIDEOUS,STRAIGHTFORWARD','AFRAID,REVEAL,PAUSE,STORY,UGLY,EASY','syno','10','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('11','SYNONYMS OF APPARENT, AROMATIC, SPINE, STOMACH, CONCORD, CANDID','OBVIOUS,FRAGRANT,BACKBONE,BELLY,HARMONY,FRANK','syno','11','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('12','SYNONYMS OF CONTRARY, CROOK, EMENDATOR, DEDICATE, DELIBERATE, DELICATE','OPPOSITE,CRIMINAL,HEALING,DEVOTE,PLANNED,FRAGILE','syno','12','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('13','SYNONYMS OF ABANDONED, DISADVANTAGED, DISASTER, DISGRACE, EAGER, EGOCENTRIC','DESERTED,DEPRIVED,CALAMITY,SHAME,KEEN,HAUGHTY','syno','13','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('14','SYNONYMS OF EQUITY, EXACT, ENTHUSIAST, FORTUNATE, FRAGRANCE, IMAGINATION','FAIRNESS,PRECISE,FANATIC,LUCKY,PERFUME,FANCY','syno','14','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('15','SYNONYMS OF STARVATION, IMPOLITE, JEALOUS, MANMADE, MILD, BIOLOGICAL','HUNGER,RUDE,ENVIOUS,ARTIFICAL,GENTLE,ORGANIC','syno','15','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('16','SYNONYMS OF KEEP, STIFF, SPY, NARRATIVE, CANDID, BREAK, BIG, FEEBLE','HOLD,RIGID,SCOUT,STORY,FRANK,CRASH,LARGE,WEAK','syno','16','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('17','ANTONYMS OF ABSENT, ABUNDANT, DECLINE, ALLY, ANCIENT, APPEAR','PRESENT,SCARCE,ACCEPT,ENEMY,MODERN,VANISH','ant','1','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('18','ANTONYMS OF ATTRACTIVE, BEAUTIFUL, BENT, BLAME, BORROW, COWARDLY','REPULSIVE,UGLY,STRAIGHT,PRAISE,LEND,BRAVE','ant','2','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('19','ANTONYMS OF BUILD, CALM, FREE, EXPENSIVE,GRACEFUL,CONCEAL','DESTROY,WINDY,CAPTIVE,CHEAP,CLUMSY,REVEAL','ant','3','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('20','ANTONYMS OF COWARDICE, CRUEL, ADMIT, DEEP, DESPAIR, DISEASED','COURAGE,KIND,DENY,SHALLOW,HOPE,HEALTHY','ant','4','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('21','ANTONYMS OF CHEERFUL, EXPORT, BRIGHTEN, FEEBLE, FOOLISH, FORGET','DREARY,IMPORT,FADE,STRONG,WISE,REMEMBER','ant','5','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('22','ANTONYMS OF FREQUENT, GENEROUS, GENTLE, GIANT, SAD, GUILTY','SELDOM,STINGY,ROUGH,TINY,GLAD,INNOCENT','ant','6','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('23','ANTONYMS OF HARD, HARSH, HILL, HORIZONTAL,HUMBLE,IMPORTANT','SOFT,MILD,VALLEY,VERTICAL,PROUD,TRIVIAL','ant','7','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('24','ANTONYMS OF INFERIOR, INTELLIGENT, INTERESTING, SEPERATE, LANDLORD, ILLEGAL','SUPERIOR,STUPID,BORING,JOIN,TENANT,LAWFUL','ant','8','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('25','ANTONYMS OF LENIENT, LIGHT, LOOSE, MELT, MERRY, SPENDTHRIFT','STRICT,DARK,TIGHT,FREEZE,SAD,MISER','ant','9','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('26','ANTONYMS OF NADIR, NARROW, NEAT, NOISY, OPTIMIST, PEACE','ZENITH,WIDE,MESSY,QUIET,PESSIMIST,WAR','ant','10','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('27','ANTONYMS OF PLENTIFUL, POETRY, RUDE, PRETTY, WAX, VIRTUE','SCARCE,PROSE,POLITE,UGLY,WANE,VICE','ant','11','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('28','ANTONYMS OF CONFIDENT, ARROGANT, SKINNY, FORGIVE, GENEROUS, GIANT','AFRAID,HUMBLE,FAT,BLAME,STINGY,DWARF','ant','12','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('29','ANTONYMS OF LONELY, MARVELOUS, PANIC, PLENTIFUL, CRITICISM, INFERIORITY','CROWDED,TERRIBLE,CALM,SCARCE,PRAISE,QUALITY','ant','13','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('30','ANTONYMS OF AFFIRMATIVE, DELICIOUS, ELEMENTARY, MARRIAGE, PUSH, HARVEST','NEGATIVE,AWFUL,ADVANCED,DIVORCE,PULL,PLANT','ant','14','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('31','ANTONYMS OF GENEROUS, CONSONANT, AMUSE, DESPERATE, SUPPORTER, HASTEN','MEAN,VOWEL,BORE,HOPEFUL,OPPONENT,DAWDLE','ant','15','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('32','ANTONYMS OF PANIC, CRUEL, DESPAIR, FOOLISH, SAD, LOOSE, RUDE, HARD','CALM,KIND,HOPE,WISE,GLAD,TIGHT,POLITE,SOFT','ant','16','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('33','FIND THE NAME OF 6 COUNTRIES','AUSTRALIA,CANADA,BRAZIL,INDIA,FRANCE,CHINA','country','1','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('34','FIND THE 6 COUNTRIES OF EUROPE','GERMANY,DENMARK,ITALY,SPAIN,BELARUS,AUSTRIA','country','2','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('35','FIND THE 6 COUNTRIES OF ASIA','INDIA,CHINA,JAPAN,SINGAPORE,MALAYSIA,OMAN','country','3','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('36','FIND THE CAPITAL OF AUSTRIA, CANADA, UNITED KINGDOM, ITALY, INDIA, JAPAN','VIENNA,OTTAWA,LONDON,ROME,DELHI,TOKYO','country','4','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('37','FIND THE 6 COUNTRIES OF North America','BARBADOS,DOMINICA,CUBA,CANADA,PANAMA,MEXICO','country','5','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('38','FIND THE 6 COUNTRIES OF South America','BOLIVIA,BRAZIL,COLOMBIA,PERU,CHILE,URUGUAY','country','6','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('39','FIND THE NAME OF 7 COUNTRIES','SINGAPORE,NEPAL,ISRAEL,PERU,DENMARK,ROMANIA,SWEDEN','country','7','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('40','FIND THE NAME OF 6 COUNTRIES OF AFRICA CONTINENT','KENYA,LIBYA,MALI,TANZANIA,ZIMBABWE,UGANDA','country','8','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('41','FIND THE CAPITAL OF FRANCE, AUSTRALIA, CHINA, PHILIPPINES, IRELAND, BRAZIL','PARIS,CANBERRA,BEIJING,MANILA,DUBLIN,BRASÍLIA','country','9','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('42','FIND THE NAME OF 8 COUNTRIES','SUDAN,SPAIN,POLAND,HAITI,PARAGUAY,FIJI,PANAMA,MALAYSIA','country','10','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('43','FIND THE 7 COUNTRIES OF ASIA','BHUTAN,OMAN,VIETNAM,JAPAN,INDONESIA,ISRAEL,INDIA','country','11','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('44','FIND THE 7 COUNTRIES OF EUROPE','BELGIUM,LATVIA,BELARUS,MONACO,SWEDEN,FINLAND,GERMANY','country','12','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('45','FIND THE NAME OF 9 COUNTRIES','SPAIN,THAILAND,SOMALIA,LIBYA,NORWAY,CANADA,CHILE,RUSSIA,CUBA','country','13','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('46','FIND THE CAPITAL OF RUSSIA, COLOMBIA, CUBA, PORTUGAL, GREECE, THAILAND','MOSCOW,BOGOTA,HAVANA,LISBON,ATHENS,BANGKOK','country','14','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('47','FIND THE CAPITAL OF GERMANY, SWITZERLAND, NORWAY, JAMAICA, AUSTRIA, ISRAEL','BERLIN,BERNE,OSLO,KINGSTON,VIENNA,JERUSALEM','country','15','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('48','FIND THE NAME OF 10 COUNTRIES','ITALY,CUBA,INDIA,HAITI,SUDAN,FRANCE,CHINA,CHILE,JAPAN,OMAN','country','16','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('49','FIND THE 6 BIG BRANDS ','APPLE,GOOGLE,TOYOTA,DISNEY,SAMSUNG,NIKE','bigbrand','1','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('50','FIND THE 7 BRANDS OF TECHNOLOGY ','MICROSOFT,FACEBOOK,GOOGLE,APPLE,IBM,AMAZON,INTEL','bigbrand','2','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('51','FIND THE 7 BRANDS OF AUTOMOTIVE','TOYOTA,BMW,MERCEDES,HONDA,AUDI,FORD,CHEVROLET','bigbrand','3','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('52','FIND THE 7 BRANDS OF CONSUMER GOODS','GILLETTE,LOREAL,FRITOLAY,NESTLE,COLGATE,KELLOGGS,KRAFT','bigbrand','4','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('53','FIND THE 7 BRANDS OF BEVERAGES','COCACOLA,PEPSI,NESCAFE,REDBULL,SPRITE,FANTA,HEINEKEN','bigbrand','5','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('54','FIND THE 7 BIG BRANDS  OF FINANCIAL SERVICES','VISA,HSBC,METLIFE,SBI,JPMORGAN,CITI,ALLIANZ','bigbrand','6','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('55','FIND THE 7 BIG BRANDS  OF RESTAURANT','MCDONALDS,SUBWAY,KFC,PIZZAHUT,CHILIS,SONIC,DOMINOS','bigbrand','7','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('56','FIND THE 8 BIG BRANDS  OF LAPTOPS','APPLE,HP,LENOVO,DELL,IBM,SONY,SAMSUNG,ACER','bigbrand','8','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('57','FIND THE 8 BIG BRANDS  OF SMART PHONE','HTC,LENOVO,SONY,HUAWEI,LG,SAMSUNG,MOTOROLA,APPLE','bigbrand','9','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('58','FIND THE 8 BRANDS OF MOTORCYCLE','YAMAHA,HONDA,DUCATI,SUZUKI,BMW,BAJAJ,HERO,KAWASAKI','bigbrand','10','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('59','FIND THE 8 BRANDS OF CARS','HYUNDAI,NISSAN,FIAT,FERRARI,VOLVO,JAGUAR,LEXUS,AUDI','bigbrand','11','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('60','FIND THE 8 BRANDS OF LUXURY WATCH','ROLEX,OMEGA,SEIKO,BREMONT,BREITLING,CARTIER,PANERAI,RADO','bigbrand','12','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('61','FIND THE 8 BRANDS OF TELEVISION','ONIDA,PHILIPS,PANASONIC,TOSHIBA,AOC,LG,SONY,SAMSUNG','bigbrand','13','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('62','FIND THE 8 BIG BRANDS ANY INDUSTRIES','WALMART,VISA,HP,EBAY,LEXUS,ROLEX,PORSCHE,SONY','bigbrand','14','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('63','FIND THE 8 BIG BRANDS ANY INDUSTRIES','FOX,PANASONIC,CANON,ADIDAS,PHILIPS,SONY,CITI,PORSCHE','bigbrand','15','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('64','FIND THE 9 BIG BRANDS ANY INDUSTRIES','FORD,AUDI,DELL,NESCAFE,LOREAL,TOYOTA,TATA,LEXUS,LG','bigbrand','16','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('65','FIND 6 FRUITS','APPLE,APRICOT,BANANA,PINEAPPLE,RASPBERRY,AVOCADO','fruit','1','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('66','FIND 6 VEGETALBES','CARROT,CABBAGE,ONION,POTATO,TOMATO,CUCUMBER','fruit','2','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('67','FIND 7 FRUITS','MANDARIN,ORANGE,LEMON,PINEAPPLE,POMELO,COCONUT,MELON','fruit','3','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('68','FIND 7 VEGITABLES','BEETROOT,GARLIC,PEAS,BRINJAL,CORIANDER,FENNEL,YAM','fruit','4','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('69','FIND FRUITS AND VEGITABLES','QUINCE,BANANA,PAPAYA,TURNIP,CELERY,RADISH,GINGER','fruit','5','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('70','FIND 8 FRUITS','PEACH,APRICOT,GRAPE,BLUEBERRY,COCONUT,PEAR,CHERRY,FIG','fruit','6','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('71','FIND 8 VEGITABLES','CORN,TARO,GARLIC,POTATO,CARROT,MUSHROOM,BRINJAL,ONION','fruit','7','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('72','FIND 9 FRUITS','PLUM,KIWI,ORANGE,LIME,MANGO,OLIVE,APPLE,PEAR,MELON','fruit','8','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('73','FIND 9 VEGITABLES','CHILI,PEAS,YAM,TOMATO,GARLIC,CELERY,CORN,GINGER,RADISH','fruit','9','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('74','FIND FRUITS AND VEGITABLES','CHIKU,CHERRY,ORANGE,LYCHEE,CARROT,TURNIP,LEMON,DATE','fruit','10','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('75','FIND FRUITS AND VEGITABLES','BANANA,PAPAYA,GRAPE,PEACH,CUCUMBER,YAM,FIG,BRINJAL','fruit','11','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('76','FIND FRUITS AND VEGITABLES','CUCUMBER,BEETROOT,APPLE,PEAS,MELON,GRAPE,PEACH,CORN','fruit','12','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('77','FIND 10 FRUITS','BANANA,ORANGE,PEAR,OLIVE,KIWI,POMELO,MANGO,LYCHEE,FIG,LEMON','fruit','13','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('78','FIND 10 VEGITABLES','GARLIC,YAM,CARROT,ONION,POTATO,TARO,CHILI,GUAR,PUMPKIN,CORN','fruit','14','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('79','FIND THE CARNIVOROUS MAMMALS','LION,TIGER,BEAR,DEER,LEOPARD,PANTHER','animal','1','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('80','FIND THE HERBIVOROUS ANIMALS','ELEPHANT,CAMEL,DEER,MONKEY,ZEBRA,GIRAFFE','animal','2','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('81','FIND THE PET ANIMALS','DOG,CAT,HORSE,GOAT,FOX,SHEEP,COW','animal','3','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('82','FIND THE WILD ANIMALS','JAGUAR,WOLF,PANDA,GORILLA,LION,TIGER,KANGAROO','animal','4','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('83','FIND THE SEA ANIMALS','TURTLE,WHALE,DOLPHIN,OCTOPUS,CRAB,CROCODILE,SEAL','animal','5','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('84','FIND THE BIRDS','PEACOCK,CROW,DOVE,PARROT,DUCK,KITE,EAGLE','animal','6','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('85','FIND THE ANIMALS','PIG,RABBIT,HIPPO,MOUSE,FOX,TIGER,ZEBRA,BEAR','animal','7','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('86','FIND THE WATER BIRDS','PENGUIN,PUFFIN,PELICAN,TERN,DUCK,SWAN,GOOSE','animal','8','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('87','FIND THE REPTILES ANIMALS','SNAKE,LIZARD,TURTLE,ALLIGATOR,CRAB,PYTHON','animal','9','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('88','FIND THE ANIMALS','ELEPHANT,HORSE,PIG,JAGUAR,PANDA,DOG,DEER,ZEBRA','animal','10','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('89','FIND THE BIRDS AND ANIMALS','SPARROW,DOVE,PARROT,GOAT,CAT,BEAR,PANTHER,WOLD,FOX','animal','11','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('90','FIND THE BIRDS AND ANIMALS','TIGER,CAMEL,WOLF,SNAKE,CROW,DUCK,DEER,WHALE','animal','12','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('91','FIND THE BIRDS AND ANIMALS','ZEBRA,PARROT,PEACOCK,PIG,GOOSE,CROCODILE,PANTHER,CAMEL','animal','13','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('92','FIND THE ANIMALS','HORSE,LION,TIGER,GORILLA,BEAR,DOG,COW,FOX,GIRAFFE','animal','14','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('93','FIND THE NAME OF  6 MOVIES','AVATAR,TITANIC,FROZEN,IRONMAN,SHREK,BATMAN','hollywood','1','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('94','FIND THE 6 MOVIES OF ANGELINA JOLIE','SALT,WANTED,FOXFIRE,BEOWULF,BYTHESEA,THEFEVER','hollywood','2','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('95','FIND THE 6 OSCAR WINNING MOVIES','TITANIC,GLADIATOR,CHICAGO,SPOTLIGHT,BIRDMAN,ARGO','hollywood','3','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('96','FIND THE 7 MOVIES OF JASON STATHAM','SPY,WILDCARD,CRANK,WAR,REVOLVER,PARKER,SAFE','hollywood','4','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('97','FIND THE 6 MOVIES OF JULIA ROBERTS','DUPLICITY,CLOSER,STEPMOM,MIRROR,HOOK,BLOODRED','hollywood','5','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('98','FIND THE NAME OF 7 MOVIES','SHREK,GRAVITY,SKYFALL,SPECTRE,FROZEN,SUPERMAN,ROCKY','hollywood','6','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('99','FIND THE 7 MOVIES OF TOM CRUISE','OBLIVION,LEGEND,TOPGUN,COCKTAIL,RAINMAN,THEFIRM,TAPS','hollywood','7','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('100','FIND THE 6 MOVIES OF LEONARDO DICAPRIO','TITANIC,CELEBRITY,INCEPTION,THEBEACH,HUBBLE,AVIATOR','hollywood','8','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('101','FIND THE 7 MOVIES OF KATE WINSLET','STEVEJOBS,HAMLET,TITANIC,QUILLS,IRIS,JUDE,LABORDAY','hollywood','9','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('102','FIND THE NAME OF 8 MOVIES','TROY,AVENGERS,AVATAR,TOYSTORY,BATMAN,SALT,SPY,HANCOCK','hollywood','10','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('103','FIND THE 7 MOVIES OF SCARLETT JOHANSSON','LUCY,CHEF,AVENGERS,SCOOP,THESPIRIT,DONJON,NORTH','hollywood','11','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('104','FIND THE 7 MOVIES OF NICOLAS CAGE','JOE,STOLEN,NEXT,CONAIR,FACEOFF,DEADFALL,THERUNNER','hollywood','12','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('105','FIND THE 7 MOVIES OF WILL SMITH','BADBOYS,HANCOCK,HITCH,ALI,ANNIE,FOCUS,IROBOT','hollywood','13','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('106','FIND THE 8 MOVIES OF BRAD PITT','FURY,TROY,SNATCH,SPYGAME,THEFAVOR,FIGHTCLUB,SLEEPERS,SEVEN','hollywood','14','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('107','FIND THE 8 MOVIES OF ROBERT DOWNEY JR','CHEF,DUEDATE,IRONMAN,FUR,ZODIAC,THEJUDGE,ONLYYOU,CHAPLIN','hollywood','15','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('108','FIND THE NAME OF  6 MOVIES','SHOLAY,DEVDAS,DON,DABANGG,SULTAN,DILWALE','bollywood','1','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('109','FIND THE 7 MOVIES OF AMITABH BACHCHAN','ZANJEER,SHOLAY,COOLIE,SARKAR,PAA,PIKU,SHARAABI','bollywood','2','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('110','FIND THE 7 MOVIES OF SALMAN KHAN','SULTAN,KICK,JAIHO,DABANGG,READY,WANTED,JUDWAA','bollywood','3','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('111','FIND THE NAME OF  8 MOVIES','JOSH,PUKAR,LOAFER,HUM,AANKHEN,HULCHUL,MASTI,TASHAN','bollywood','4','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('112','FIND THE 7 MOVIES OF KAJOL','DILWALE,FANAA,DUSHMAN,ISHQ,HULCHUL,GUPT,GUNDARAJ','bollywood','5','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('113','FIND THE 7 MOVIES OF AKSHAY KUMAR','MOHRA,BOSS,RUSTOM,HOLIDAY,BABY,AIRLIFT,WELCOME','bollywood','6','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('114','FIND THE NAME OF  8 MOVIES','ANAND,QUEEN,BABY,KAHAANI,GOLMAAL,COMPANY,LAKSHYA,HUM','bollywood','7','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('115','FIND THE NAME OF 7 MALE ACTORS','AKSHAY,AMITABH,SALMAN,SHAHRUKH,ABHISHEK,GOVINDA,AJAY','bollywood','8','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('116','FIND THE NAME OF 7 ACTRESSES','KATRINA,PRIYANKA,KAJOL,MADHURI,DEEPIKA,REKHA,SUSHMITA','bollywood','9','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('117','FIND THE 7 MOVIES OF AMIR KHAN','DIL,BAAZI,ISHQ,SARFAROSH,MELA,LAGAAN,GHAJINI','bollywood','10','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('118','FIND THE 7 MOVIES OF ANIL KAPOOR','MERIJUNG,KARMA,MRINDIA,TEZAAB,BETA,LAADLA,BULANDI','bollywood','11','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('119','FIND THE 7 MOVIES OF MADHURI DIXIT','DIL,JAMAIRAJA,SAAJAN,RAJA,KOYLA,PUKAR,BETA','bollywood','12','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('120','FIND THE NAME OF  9 MOVIES','FAN,PHANTOM,HERO,JAZBAA,DIL,BANGBANG,BAAGHI,DHADKAN,JOSH','bollywood','13','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('121','FIND THE 7 MOVIES OF AJAY DEVGAN','DILJALE,COMPANY,GANGAAJAL,ZAMEEN,GOLMAAL,DRISHYAM,JAAN','bollywood','14','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('122','FIND THE 8 MOVIES OF SHAHRUKH KHAN','BAAZIGAR,KOYLA,RAONE,PARDES,BAADSHAH,FAN,SWADES,DEVDAS','bollywood','15','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('123','SYNONYMS OF SMART, INSTRUCT, DECISIVE, FRESH, PANIC, HUMOROUS, HALT, DARK','CLEVER,ADVISE,CRUCIAL,RECENT,FEAR,FUNNY,PAUSE,DIM','syno','17','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('124','SYNONYMS OF PLEASED, MICROSCOPIC, STOMACH, CROOK, IMMENSE, EAGER, DIFFICULT, SLAY','HAPPY,TINY,BELLY,CRIMINAL,HUGE,CURIOUS,TOUGH,KILL','syno','18','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('125','ANTONYMS OF NEAT, SPENDTHRIFT, WAX, LIGHT, NOISY, FORGIVE, NADIR, CROWDED, PUSH','MESSY,MISER,WANE,DARK,QUIET,BLAME,ZENITH,LONELY,PULL','ant','17','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('126','FIND THE NAME OF 10 COUNTRIES','BRAZIL,ISRAEL,POLAND,SPAIN,CANADA,MEXICO,PERU,NEPAL,RUSSIA,FIJI','country','17','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('127','FIND THE 9 BIG BRANDS OF  CARS AND MOTORCYCLE','DUCATI,HERO,BAJAJ,NISSAN,FIAT,VOLVO,HONDA,BMW,FORD','bigbrand','17','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('128','FIND FRUITS AND VEGITABLES','GRAPE,LIME,CHUKU,LYCHEE,PEAS,RADISH,DATE,CHERRY,FIG,MELON','fruit','15','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('129','FIND THE BIRDS','DOVE,DUCK,PARROT,SWAN,CROW,PUFFIN,SPARROW,EAGLE,TERN','animal','15','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('130','FIND THE NAME OF 9 MOVIES','SKYFALL,SAFE,SPY,CRANK,LUCY,TITANIC,FOCUS,HAMLET,IROBOT','hollywood','16','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('131','FIND THE NAME OF 9 MOVIES','BAZZI,MELA,GUPT,MASTI,JAIHO,BABY,MOHRA,READY,KOYLA','bollywood','16','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('132','FIND THE NAME OF SPORTS','FOOTBALL,TENNIS,CRICKET,BADMINTON,HOCKEY,BASEBALL','sport','1','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('133','FIND THE WORDS RELATED TO FOOTBALL','FIFA,BACKHEEL,KICKOFF,GOAL,REDCARD,DRIBBLE,TRAPPING','sport','2','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('134','FIND THE NAME OF SPORTS','GOLF,POLO,SHOOTING,BOXING,SNOOKER,TENNIS,WRESTLING','sport','3','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('135','FIND THE WORDS RELATED TO CRICKET','MAIDEN,BOWLED,GOOGLY,RUNOUT,DECLARE,STUMPED,FULLTOSS','sport','4','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('136','FIND THE NAME OF SPORTS','CHESS,GOLF,BASEBALL,JUDO,BRIDGE,HOCKEY,FOOTBALL,ARCHERY','sport','5','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('137','FIND THE WORDS RELATED TO BASKETBALL','DUNK,PIVOT,STEAL,LAYUP,HELDBALL,COURT,PRIBBLE','sport','6','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('138','FIND THE NAME OF SPORTS','BASEBALL,FOOTBALL,BOXING,JUDO,GOLF,TENNIS,CHESS,CRICKET','sport','7','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('139','FIND THE WORDS RELATED TO TENNIS','SMASH,DROPSHOT,LOB,TOPSPIN,BACKHAND,SLICE,GRANDSLAM','sport','8','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('140','FIND THE WORDS RELATED TO BADMINTON','ALLEY,BACKCOURT,BALK,CARRY,NETSHOT,DROP,FAULT','sport','9','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('141','FIND THE WORDS RELATED TO HOCKEY','PUSHIN,FREEHIT,STICK,CARRY,DRIBBLE,TOUCHLINE,FOUL','sport','10','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('142','FIND THE NAME OF SPORTS','CRICKET,BADMINTON,GOLF,SNOOKER,POLO,JUDO,CHESS,BRIDGE','sport','11','n');\n";
            // Every statement, the last one included, ends with ";\n", so splitting on that pair
            // gives one statement per element, without its semicolon. String.split drops the
            // trailing empty string, leaving 142 elements here. A value containing a semicolon
            // followed by a newline would split its statement in two, so the row text must avoid
            // that pair.
            String[] q = query.split(";\n");
            // Statements are handed over one at a time in id order. The count checks on later
            // launches assume that each statement adds exactly one row.
            for (int i = 0; i < q.length; i++) {
                // Each element is a complete insert statement, passed as-is to the handler.
                db.addStageFull(q[i]);
            }
        } else if (db.getCount() == 122) {
            // Reached only when the count is exactly 122, which matches the rows with ids 1 to
            // 122. This block repeats the 20 statements for ids 123 to 142 from the full set, so
            // the two copies must be kept identical when a row is edited.
            String query = "insert into wordsearchdata (id,que,ans,cat,level,status) values('123','SYNONYMS OF SMART, INSTRUCT, DECISIVE, FRESH, PANIC, HUMOROUS, HALT, DARK','CLEVER,ADVISE,CRUCIAL,RECENT,FEAR,FUNNY,PAUSE,DIM','syno','17','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('124','SYNONYMS OF PLEASED, MICROSCOPIC, STOMACH, CROOK, IMMENSE, EAGER, DIFFICULT, SLAY','HAPPY,TINY,BELLY,CRIMINAL,HUGE,CURIOUS,TOUGH,KILL','syno','18','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('125','ANTONYMS OF NEAT, SPENDTHRIFT, WAX, LIGHT, NOISY, FORGIVE, NADIR, CROWDED, PUSH','MESSY,MISER,WANE,DARK,QUIET,BLAME,ZENITH,LONELY,PULL','ant','17','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('126','FIND THE NAME OF 10 COUNTRIES','BRAZIL,ISRAEL,POLAND,SPAIN,CANADA,MEXICO,PERU,NEPAL,RUSSIA,FIJI','country','17','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('127','FIND THE 9 BIG BRANDS OF  CARS AND MOTORCYCLE','DUCATI,HERO,BAJAJ,NISSAN,FIAT,VOLVO,HONDA,BMW,FORD','bigbrand','17','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('128','FIND FRUITS AND VEGITABLES','GRAPE,LIME,CHUKU,LYCHEE,PEAS,RADISH,DATE,CHERRY,FIG,MELON','fruit','15','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('129','FIND THE BIRDS','DOVE,DUCK,PARROT,SWAN,CROW,PUFFIN,SPARROW,EAGLE,TERN','animal','15','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('130','FIND THE NAME OF 9 MOVIES','SKYFALL,SAFE,SPY,CRANK,LUCY,TITANIC,FOCUS,HAMLET,IROBOT','hollywood','16','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('131','FIND THE NAME OF 9 MOVIES','BAZZI,MELA,GUPT,MASTI,JAIHO,BABY,MOHRA,READY,KOYLA','bollywood','16','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('132','FIND THE NAME OF SPORTS','FOOTBALL,TENNIS,CRICKET,BADMINTON,HOCKEY,BASEBALL','sport','1','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('133','FIND THE WORDS RELATED TO FOOTBALL','FIFA,BACKHEEL,KICKOFF,GOAL,REDCARD,DRIBBLE,TRAPPING','sport','2','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('134','FIND THE NAME OF SPORTS','GOLF,POLO,SHOOTING,BOXING,SNOOKER,TENNIS,WRESTLING','sport','3','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('135','FIND THE WORDS RELATED TO CRICKET','MAIDEN,BOWLED,GOOGLY,RUNOUT,DECLARE,STUMPED,FULLTOSS','sport','4','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('136','FIND THE NAME OF SPORTS','CHESS,GOLF,BASEBALL,JUDO,BRIDGE,HOCKEY,FOOTBALL,ARCHERY','sport','5','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('137','FIND THE WORDS RELATED TO BASKETBALL','DUNK,PIVOT,STEAL,LAYUP,HELDBALL,COURT,PRIBBLE','sport','6','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('138','FIND THE NAME OF SPORTS','BASEBALL,FOOTBALL,BOXING,JUDO,GOLF,TENNIS,CHESS,CRICKET','sport','7','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('139','FIND THE WORDS RELATED TO TENNIS','SMASH,DROPSHOT,LOB,TOPSPIN,BACKHAND,SLICE,GRANDSLAM','sport','8','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('140','FIND THE WORDS RELATED TO BADMINTON','ALLEY,BACKCOURT,BALK,CARRY,NETSHOT,DROP,FAULT','sport','9','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('141','FIND THE WORDS RELATED TO HOCKEY','PUSHIN,FREEHIT,STICK,CARRY,DRIBBLE,TOUCHLINE,FOUL','sport','10','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('142','FIND THE NAME OF SPORTS','CRICKET,BADMINTON,GOLF,SNOOKER,POLO,JUDO,CHESS,BRIDGE','sport','11','n');\n";
            // Gives 20 statements, ids 123 to 142, split on the same ";\n" separator as the full
            // set.
            String[] q = query.split(";\n");
            // The same one-by-one loop as the first branch.
            for (int i = 0; i < q.length; i++) {
                db.addStageFull(q[i]);
            }
        } else if (db.getCount() == 131) {
            // Sports levels for databases that predate the sports category
            String query = "insert into wordsearchdata (id,que,ans,cat,level,status) values('132','FIND THE NAME OF SPORTS','FOOTBALL,TENNIS,CRICKET,BADMINTON,HOCKEY,BASEBALL','sport','1','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('133','FIND THE WORDS RELATED TO FOOTBALL','FIFA,BACKHEEL,KICKOFF,GOAL,REDCARD,DRIBBLE,TRAPPING','sport','2','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('134','FIND THE NAME OF SPORTS','GOLF,POLO,SHOOTING,BOXING,SNOOKER,TENNIS,WRESTLING','sport','3','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('135','FIND THE WORDS RELATED TO CRICKET','MAIDEN,BOWLED,GOOGLY,RUNOUT,DECLARE,STUMPED,FULLTOSS','sport','4','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('136','FIND THE NAME OF SPORTS','CHESS,GOLF,BASEBALL,JUDO,BRIDGE,HOCKEY,FOOTBALL,ARCHERY','sport','5','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('137','FIND THE WORDS RELATED TO BASKETBALL','DUNK,PIVOT,STEAL,LAYUP,HELDBALL,COURT,PRIBBLE','sport','6','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('138','FIND THE NAME OF SPORTS','BASEBALL,FOOTBALL,BOXING,JUDO,GOLF,TENNIS,CHESS,CRICKET','sport','7','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('139','FIND THE WORDS RELATED TO TENNIS','SMASH,DROPSHOT,LOB,TOPSPIN,BACKHAND,SLICE,GRANDSLAM','sport','8','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('140','FIND THE WORDS RELATED TO BADMINTON','ALLEY,BACKCOURT,BALK,CARRY,NETSHOT,DROP,FAULT','sport','9','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('141','FIND THE WORDS RELATED TO HOCKEY','PUSHIN,FREEHIT,STICK,CARRY,DRIBBLE,TOUCHLINE,FOUL','sport','10','n');\n" +
                    "insert into wordsearchdata (id,que,ans,cat,level,status) values('142','FIND THE NAME OF SPORTS','CRICKET,BADMINTON,GOLF,SNOOKER,POLO,JUDO,CHESS,BRIDGE','sport','11','n');\n";
            // Gives the 11 sport statements, ids 132 to 142. They are a copy of the last 11
            // statements in the full set, so an edit to a sport row has to be made in all three
            // blocks.
            String[] q = query.split(";\n");
            // The same one-by-one loop as the first branch.
            for (int i = 0; i < q.length; i++) {
                db.addStageFull(q[i]);
            }
        }
        // The adapter draws each row from titles and imageId at the same index. Reordering one array
        // without the others mismatches labels, icons and the category that is opened.
        CustomeCategoryList adapter = new CustomeCategoryList(MainActivity.this, titles, imageId);
        // The list view must exist in activity_main. It is looked up only after seeding, so the
        // adapter is attached once the inserts have been handed over.
        list = findViewById(R.id.categorylist);
        // The adapter holds the titles and imageId arrays, so it shows nine rows, one per
        // category.
        list.setAdapter(adapter);
        // Each tap opens the puzzle list for one category. catList is read when the click happens,
        // not when the listener is created.
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The intent names PuzzleListActivity explicitly, and its only extra is the
                // category string added below.
                Intent opnpuz = new Intent(getApplicationContext(), PuzzleListActivity.class);
                // With FLAG_ACTIVITY_CLEAR_TOP, if a PuzzleListActivity is already in the task,
                // every activity above it is closed. Repeated trips from this menu therefore do
                // not keep stacking puzzle screens on top of each other.
                opnpuz.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                // position comes from the adapter built on titles, so it stays within catList only
                // while the two arrays are the same length. The value sent under "cat" is the same
                // string used in the cat column.
                opnpuz.putExtra("cat", catList[position]);
                // Started from this activity, so the puzzle list opens in the current task above
                // the menu.
                startActivity(opnpuz);
            }
        });

    }
    /**
     * Builds a default ad request, gives the AdView its size from getAdSize, and then loads it.
     * The size has to be set before loadAd. Since this method runs once per onCreate, the size is
     * assigned once per AdView.
     */
    private void loadBanner() {
        // The request carries no targeting or extras; it is built with the builder's defaults.
        AdRequest adRequest = new AdRequest.Builder().build();

        // Computed at call time, so the size matches the orientation the screen has while onCreate
        // runs.
        AdSize adSize = getAdSize();
        // Must come before loadAd below. An AdView with no size cannot be loaded.
        adView.setAdSize(adSize);

        // Starts the asynchronous load. Nothing in this class listens for success or failure, so a
        // failed load just leaves the container showing nothing.
        adView.loadAd(adRequest);
    }

    /**
     * Returns an anchored adaptive banner size for the current orientation, built from the full
     * screen width in dp. The library picks the matching height for that width.
     */
    private AdSize getAdSize() {
        // Uses this activity's window manager and default display, unlike the header sizing, which
        // goes through the application context.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        // Fills outMetrics in place; widthPixels and density are read from it below.
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Converts the width to dp and truncates it. For example, 1080 px at density 2.625 gives
        // 411.43, which becomes 411. The banner spans the whole screen width, not just the
        // container's measured width.
        int adWidth = (int) (widthPixels / density);

        // The size depends on this context and on the orientation at the time of the call. A later
        // rotation keeps the size chosen here until the activity is recreated.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }
}
