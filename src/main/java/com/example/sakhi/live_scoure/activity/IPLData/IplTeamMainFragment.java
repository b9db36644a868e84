/*
 * Shows one cricket team's squad as a scrolling list and opens a player screen when a row is
 * tapped. A caller builds the fragment with newInstance and a short team code, which travels in
 * the fragment's arguments. onCreate reads the code back, picks the matching group of four
 * parallel arrays (names, roles, image addresses, ids) and turns each index into an IplTeamModel
 * appended to the list field. onCreateView then hands that same list and the code to
 * IplTeamAdapter inside a vertical RecyclerView. The click listener reads the tapped model back
 * from the list by its row position. The lifecycle runs onCreate before onCreateView, so the list
 * is already full when the adapter first sees it.
 */
package com.example.sakhi.live_scoure.activity.IPLData;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.example.sakhi.live_scoure.R;
import com.example.sakhi.live_scoure.activity.IPLData.adapter.IplTeamAdapter;
import com.example.sakhi.live_scoure.activity.IPLData.model.IplTeamModel;
import com.example.sakhi.live_scoure.model.RecyclerItemClickListener;

import java.util.ArrayList;

/**
 * Each instance holds at most one team's squad. The else-if chain in onCreate can take at most one
 * branch, and a code that matches none leaves the list empty.
 */
public class IplTeamMainFragment extends Fragment {
    /**
     * Found in each newly inflated view inside onCreateView, so it is replaced whenever the
     * fragment's view is rebuilt.
     */
    private RecyclerView recyclerView;
    /**
     * Created in onCreateView over the list field and the team code. A rebuilt view gets a new
     * adapter, but every adapter wraps the same list instance.
     */
    private IplTeamAdapter adapter;
    /**
     * Built with only a context, so rows are laid out vertically. A fresh manager is made for each
     * view because a layout manager cannot serve two RecyclerViews at once.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Starts empty with each instance and is filled only by onCreate; onCreateView never appends
     * to it. So a view rebuilt from the back stack shows the same rows without duplicates. Because
     * the loops append in index order, row n is index n of the chosen team's arrays.
     */
    private ArrayList<IplTeamModel> list = new ArrayList<>();
    /**
     * Tag used by both Log.e calls, in newInstance and onCreateView.
     */
    public static String TAG = "iplteamactivity";
    /**
     * This instance's team code, read in onCreate from the arguments newInstance sets, so it is
     * back after the fragment is recreated; the adapter is given it too.
     */
    public String category_get;


    // following constant value of team has named by abbreviation------------------------------------------------

    // SUNRISERS HYDERABAD TEAM SQUADE
    private final String[] srh_name = {"David Warner","Shikhar Dhawan","Bhuvneshwar Kumar","Mehdi Hasan"
            ,"Bipul Sharma","Shreevats Goswami","Tanmay Agarwal","Billi Stanlake",
            "Chris Jordan","Sachin Baby","Sandeep Sharma","Mohammad Nabi","Khaleel Ahmed","Basil Thampi"
            ,"T Natrajan","Siddharth Kaul","Deepak Hooda","Ricky Bhui","Rashid Khan","Wridhiman Saha",
            "Yusuf Pathan","Carlos Brathwate","Manish Pandey","Kane Williamson","Shakib Al Hasan"};
    /**
     * Roles for the squad read under code "sh", one per entry of srh_name and in the same order.
     * The loop bound is srh_name.length, and this array, srh_image and srh_id are read with the
     * same index. Each must therefore have at least that many entries, or onCreate throws
     * ArrayIndexOutOfBoundsException. Inserting a player into one array alone shifts the role,
     * image and id of every later row.
     */
    private final String[] srh_play = {"Batsman","Batsman","Bowler","All-Rounder","All-Rounder",
            "Wicket-Keeper","Batsman","Bowler","All-Rounder","Batsman","Bowler","All-Rounder",
            "Bowler","Bowler","Bowler","Bowler","All-Rounder","Batsman","Bowler","Wicket-Keeper",
            "All-Rounder","All-Rounder","Batsman","Batsman","All-Rounder"};

    /**
     * Image address strings for the "sh" squad, aligned by index with srh_name. Each string is
     * passed unchanged to setImage on that player's model, leading spaces included.
     */
    private final String[] srh_image = {"http://www.sunrisershyderabad.in/wp-content/uploads/2015/03/David-Warner1.png",
            "http://www.sunrisershyderabad.in/wp-content/uploads/2015/03/Shikhar-Dhawan1.png",
            " http://iplstatic.s3.amazonaws.com/players/210/116.png",
            "http://www.sunrisershyderabad.in/wp-content/uploads/2015/03/L.png",
            "http://www.sunrisershyderabad.in/wp-content/uploads/2015/03/Bipul-Sharma.png",
            "http://www.sunrisershyderabad.in/wp-content/uploads/2015/03/L.png",
            "http://www.sunrisershyderabad.in/wp-content/uploads/2015/03/Tanmay-Agarwal.png",
            "http://www.sunrisershyderabad.in/wp-content/uploads/2015/03/Bill-Stanlake.png",
            "http://www.sunrisershyderabad.in/wp-content/uploads/2015/03/L.png",
            "http://www.sunrisershyderabad.in/wp-content/uploads/2015/03/L.png",
            "http://www.sunrisershyderabad.in/wp-content/uploads/2015/03/L.png",
            "http://www.sunrisershyderabad.in/wp-content/uploads/2015/03/L.png",
            "http://www.sunrisershyderabad.in/wp-content/uploads/2015/03/L.png",
            "http://www.sunrisershyderabad.in/wp-content/uploads/2015/03/L.png",
            "http://www.sunrisershyderabad.in/wp-content/uploads/2015/03/L.png",
            "http://www.sunrisershyderabad.in/wp-content/uploads/2015/03/Sid-Kaul.png",
            "http://www.sunrisershyderabad.in/wp-content/uploads/2015/03/Deepak-Hooda.png",
            "http://www.sunrisershyderabad.in/wp-content/uploads/2015/03/Ricky-Bhui1.png",
            "http://www.sunrisershyderabad.in/wp-content/uploads/2015/03/Rashid-Khan.png",
            " http://www.sunrisershyderabad.in/wp-content/uploads/2015/03/L.png",
            "http://www.sunrisershyderabad.in/wp-content/uploads/2015/03/L.png",
            "http://www.sunrisershyderabad.in/wp-content/uploads/2015/03/L.png",
            "http://www.sunrisershyderabad.in/wp-content/uploads/2015/03/L.png",
            "http://www.sunrisershyderabad.in/wp-content/uploads/2015/03/Kane-Williamson2.png",
            "http://www.sunrisershyderabad.in/wp-content/uploads/2015/03/L.png"};

    /**
     * Id strings for the "sh" squad, aligned with srh_name. The id of the tapped row is what the
     * click handler sends as the "id" extra. Entry i must belong to the player at srh_name[i], or
     * a tap sends the id held at the wrong position.
     */
    private final String[] srh_id = {"1739","1446","1726","11089","6296",
            "1807","10258","9572","6532",
            "8709","8356","3007","10952",
            "10267","10225","1828","9427",
            "9425","10738","1465",
            "790","8110","1836","6326","544"};
    // SUNRISERS HYDERABAD TEAM SQUADE_END
//----------------------------------------------------------------------------------------------------------------------------------------
    // mumbai indian TEAM SQUADE
    private final String[] mumbai_name = {"Rohit Sharma","Hardik Pandya","Jaspreet Bumrah","MD Nidheesh","Mohsin Khan",
            "Anukul Sudhakar Roy","Akila Dhananjaya","Mayank Markande","Aditya Tare","Siddesh Lad","Sharad Lumba","TN Dhillon",
            "Jason Behrendorff","J. P. Duminy","Pradeep Sangwan","Ben Cutting","Saurabh Tiwari","Evin Lewis","Rahul Chahar",
            "Ishaan Kishan","Krunal Pandya","Surya Kumar Yadav","Pat Cummins","Mustafizur Rahman","Kieron Pollard"};
    /**
     * Roles for code "mi", read as mumbai_play[i] for the player at mumbai_name[i]. Row 0, for
     * example, gets the first name with role "Batsman", and row 1 gets "All-Rounder". The array
     * needs at least as many entries as mumbai_name.
     */
    private final String[] mumbai_play = {"Batsman","All-Rounder","Bowler","Bowler","Bowler","All-Rounder",
            "Bowler","Bowler","Wicket-Keeper","Batsman","Batsman","All-Rounder","Bowler","All-Rounder","Bowler","All-Rounder",
            "Batsman","Batsman","Bowler","Wicket-Keeper","All-Rounder","Batsman","Bowler","Bowler","All-Rounder"};
    /**
     * Image addresses for code "mi", aligned with mumbai_name. Many entries repeat one address,
     * and each copy is handed to its own model through setImage.
     */
    private final String[] mumbai_image = {"http://www.mumbaiindians.com/wp-content/uploads/2016/03/Rohti-Sharma.png",
            "http://www.mumbaiindians.com/wp-content/uploads/2016/03/Profile-Image_Silhoutte.png",
            "http://www.mumbaiindians.com/wp-content/uploads/2016/03/Jasprit_Bumrah.png",
            "http://www.mumbaiindians.com/wp-content/uploads/2016/03/Profile-Image_Silhoutte.png",
            "http://www.mumbaiindians.com/wp-content/uploads/2016/03/Profile-Image_Silhoutte.png",
            "http://www.mumbaiindians.com/wp-content/uploads/2016/03/Profile-Image_Silhoutte.png",
            "http://www.mumbaiindians.com/wp-content/uploads/2016/03/Profile-Image_Silhoutte.png",
            "http://www.mumbaiindians.com/wp-content/uploads/2016/03/Profile-Image_Silhoutte.png",
            "http://www.mumbaiindians.com/wp-content/uploads/2016/03/Profile-Image_Silhoutte.png",
            "http://www.mumbaiindians.com/wp-content/uploads/2016/03/Siddhesh_Lad.png",
            "http://www.mumbaiindians.com/wp-content/uploads/2016/03/Profile-Image_Silhoutte.png",
            "http://www.mumbaiindians.com/wp-content/uploads/2016/03/Profile-Image_Silhoutte.png",
            "http://www.mumbaiindians.com/wp-content/uploads/2016/03/Profile-Image_Silhoutte.png",
            "http://www.mumbaiindians.com/wp-content/uploads/2016/03/Profile-Image_Silhoutte.png",
            "http://www.mumbaiindians.com/wp-content/uploads/2016/03/Profile-Image_Silhoutte.png",
            "http://www.mumbaiindians.com/wp-content/uploads/2016/03/Profile-Image_Silhoutte.png",
            "http://www.mumbaiindians.com/wp-content/uploads/2017/02/Saurabh-_Tiwari.png",
            "http://www.mumbaiindians.com/wp-content/uploads/2016/03/Profile-Image_Silhoutte.png",
            "http://www.mumbaiindians.com/wp-content/uploads/2016/03/Profile-Image_Silhoutte.png",
            "http://www.mumbaiindians.com/wp-content/uploads/2016/03/Profile-Image_Silhoutte.png",
            "http://www.mumbaiindians.com/wp-content/uploads/2016/03/Krunal-Pandya.png",
            "http://www.mumbaiindians.com/wp-content/uploads/2016/03/Profile-Image_Silhoutte.png",
            "http://www.mumbaiindians.com/wp-content/uploads/2016/03/Profile-Image_Silhoutte.png",
            "http://www.mumbaiindians.com/wp-content/uploads/2016/03/Profile-Image_Silhoutte.png",
            "http://www.mumbaiindians.com/wp-content/uploads/2017/02/Pollard.png"};

    /**
     * Id strings for code "mi", index-aligned with mumbai_name. Only these strings, not the names,
     * decide which id goes out in the "id" extra when a row is tapped.
     */
    private final String[] mumbai_id = {"576","9647","9311","10315","13534","12344","8483","12627","6315","9218","12316","12332","7773",
        "211","1472","8118","1601","8579","12087","10276","11311","7915","8095","9863","657"};

    // mumbai indian TEAM SQUADE_END
//-------------------------------------------------------------------------------------------------------------------------------RR Strat
    // ROYAL RAJSTHAN TEAM SQUADE
    private final String[] rR_name = {"Steve Smith","Dushmantha Chameera","Jatin Saxena","Aryaman Birla",
            "Mahipal Lomror","Ben Laughlin","S. Midhun","Prashant Chopra","Shreyas Gopal",
            "Zahir Khan","Anureet Singh","Ankit Sharma","Jaydev Unadkat","Dhawal Kulkarni",
            "Krishnappa Gowtham","Jofra Archer","D Arcy Short","Rahul Tripathi","Jos Buttler"
            ,"Sanju Samson","Stuart Binny","Ajinkya Rahane","Ben Stokes"};
    /**
     * Roles for code "rr", in rR_name order. The loop over rR_name reads rR_play[i] for each
     * index, so removing an entry here without removing the matching name moves every later role
     * up by one row.
     */
    private final String[] rR_play = {"Batsman","Bowler","All-Rounder","Batsman",
            "All-Rounder", "Bowler","All-Rounder", "Wicket-Keeper","All-Rounder",
            "Bowler", "Bowler","All-Rounder","Bowler","Bowler" ,
            "Bowler", "Bowler", "Batsman", "Batsman","Wicket-Keeper",
            "Wicket-Keeper", "All-Rounder","Batsman","All-Rounder"};
    /**
     * Image addresses for code "rr", aligned with rR_name. They are stored on the models as given;
     * this fragment never reads them back.
     */
    private final String[] rR_image = {"https://www.rajasthanroyals.com/wp-content/uploads/2015/10/Steve-Smith_new-300x300.jpeg",
            "https://www.rajasthanroyals.com/wp-content/uploads/2015/04/Dushmantha-Chameera-300x300.jpeg",
            "https://www.rajasthanroyals.com/wp-content/uploads/2015/05/Jatin-Saxena-300x300.jpeg",
            "https://www.rajasthanroyals.com/wp-content/uploads/2018/01/Aryaman-Birla-300x300.jpeg",
            "https://www.rajasthanroyals.com/wp-content/uploads/2015/05/Mahipal-Lomror-300x300.jpeg",
            "https://www.rajasthanroyals.com/wp-content/uploads/2015/05/Ben-Laughlin-300x300.jpeg",
            "https://www.rajasthanroyals.com/wp-content/uploads/2018/01/MS-Midhun-300x300.jpeg",
            "https://www.rajasthanroyals.com/wp-content/uploads/2015/05/Prashant-Chopra-300x300.jpeg",
            "https://www.rajasthanroyals.com/wp-content/uploads/2015/06/Shreyas-Gopal-300x300.jpeg",
            "https://www.rajasthanroyals.com/wp-content/uploads/2015/07/Zahir-Khan-300x300.jpeg",
            "https://www.rajasthanroyals.com/wp-content/uploads/2015/07/Anureet-Singh--300x300.jpeg",
            "https://www.rajasthanroyals.com/wp-content/uploads/2015/08/Ankit-Sharma-300x300.jpeg",
            "https://www.rajasthanroyals.com/wp-content/uploads/2015/08/Jaydev-Unadkat-300x300.jpeg",
            "https://www.rajasthanroyals.com/wp-content/uploads/2015/08/Dhawal-Kulkarni-300x300.jpeg",
            "https://www.rajasthanroyals.com/wp-content/uploads/2018/01/Gowtham-Krishnappa-1-300x300.jpeg",
            "https://www.rajasthanroyals.com/wp-content/uploads/2015/09/Jofra-Archer-300x300.jpeg",
            "https://www.rajasthanroyals.com/wp-content/uploads/2015/10/DArcy-Short-300x300.jpeg",
            "https://www.rajasthanroyals.com/wp-content/uploads/2018/01/Rahul-Thripathi-300x300.jpeg",
            "https://www.rajasthanroyals.com/wp-content/uploads/2015/10/Jos-Buttler-300x300.jpeg",
            "https://www.rajasthanroyals.com/wp-content/uploads/2015/10/Sanju-Samson-new-300x300.jpeg",
            "https://www.rajasthanroyals.com/wp-content/uploads/2015/10/Stuart-Binny_new-300x300.jpeg",
            "https://www.rajasthanroyals.com/wp-content/uploads/2015/10/Ajinkya-Rahane_new-300x300.png",
            "https://www.rajasthanroyals.com/wp-content/uploads/2018/01/Ben-Stokes_new-300x300.jpeg"};

    /**
     * Id strings for code "rr", aligned with rR_name. The value at a row's index becomes that
     * model's id and, on a tap, the "id" extra for ActivityPlayerInfo.
     */
    private final String[] rR_id = {"2250","8393","9291","13263","10954",
            "1842","13520","8425","9746","10828","1876","7810","6327",
            "1451","8925","11540","11050","9012","2258","8271","1530","1447","6557"};
//----------------------------------------------------------------------------------------------------------------------------------RR END

//-------------------------------------------------------------------------------------Royal Challenges Bangalore Les go
    // ROYAL CHALLENGES BANGALORE TEAM SQUADE
    private final String[] rCb_name = {"Virat Kohli","AB De-Villers","Sarfaraz Khan","Pavan Deshpande",
            "Tim Southee","Parthiv Patel","Anirudh Joshi","Nathan Culter-Nile","Mohammad Siraj",
            "Pawan Negi","Washington Sunder","Mandeep Singh","Murugan Ashwin","Navdeep Saini",
            "Aniket Chaudhry", "Kulwant Khejroliya","Manan Vohra","Yuzvendra Chahal","Umesh Yadav",
            "Quinton-De-Kock","Moeen Ali", "Colin De-Grandhome","Chris Woakes","Brendon McCullum"};
    /**
     * Roles for code "rc", indexed alongside rCb_name. For example, index 5 gives the sixth listed
     * player the role "Wicket-Keeper". This array needs at least as many entries as rCb_name,
     * which sets the loop bound.
     */
    private final String[] rCb_play = {"Batsman","Batsman","Batsman","Batsman",
            "Bowler", "Wicket-Keeper","All-Rounder", "Bowler","Bowler",
            "All-Rounder", "All-Rounder","Batsman","Bowler", "Bowler" ,
            "Bowler", "Bowler", "Batsman", "Bowler", "Bowler",
            "Wicket-Keeper", "All-Rounder","All-Rounder","All-Rounder","Batsman"};
    /**
     * Image addresses for code "rc", one per name in rCb_name order. Each is copied into the model
     * through setImage.
     */
    private final String[] rCb_image = {"https://www.royalchallengers.com/sites/default/files/styles/player_thumbnail/public/team/virat-kohli.jpg",
            "https://www.royalchallengers.com/sites/default/files/styles/player_thumbnail/public/news/abd.png",
            "https://www.royalchallengers.com/sites/default/files/styles/player_thumbnail/public/news/AARON-khan.png",
            "https://www.royalchallengers.com/sites/default/files/styles/player_thumbnail/public/team/2018Profiles/Pavan-Deshpande.png",
            "https://www.royalchallengers.com/sites/default/files/styles/player_thumbnail/public/team/2018Profiles/Tim-Southee.png",
            "https://www.royalchallengers.com/sites/default/files/styles/player_thumbnail/public/team/2018Profiles/Parthiv-Patel.png",
            "https://www.royalchallengers.com/sites/default/files/styles/player_thumbnail/public/team/2018Profiles/Anirudha-Joshi.png",
            "https://www.royalchallengers.com/sites/default/files/styles/player_thumbnail/public/team/2018Profiles/Nathan-Coluter-Nile.png",
            "https://www.royalchallengers.com/sites/default/files/styles/player_thumbnail/public/team/2018Profiles/Mohammed-Siraj.png",
            "https://www.royalchallengers.com/sites/default/files/styles/player_thumbnail/public/team/2018Profiles/Pawan-Negi.png",
            "https://www.royalchallengers.com/sites/default/files/styles/player_thumbnail/public/team/2018Profiles/Washington-Sundar.png",
            "https://www.royalchallengers.com/sites/default/files/styles/player_thumbnail/public/team/2018Profiles/Mandeep-Singh.png",
            "https://www.royalchallengers.com/sites/default/files/styles/player_thumbnail/public/team/2018Profiles/Murugan-Ashwin.png",
            "https://www.royalchallengers.com/sites/default/files/styles/player_thumbnail/public/team/2018Profiles/Navdeep-Saini.png",
            "https://www.royalchallengers.com/sites/default/files/styles/player_thumbnail/public/team/2018Profiles/Aniket-Choudhary.png",
            "https://www.royalchallengers.com/sites/default/files/styles/player_thumbnail/public/team/2018Profiles/Kulwant-Khejroliya.png",
            "https://www.royalchallengers.com/sites/default/files/styles/player_thumbnail/public/team/2018Profiles/Manan-Vohra.png",
            "https://www.royalchallengers.com/sites/default/files/styles/player_thumbnail/public/team/2018Profiles/Yuzvendra-Chahal.png",
            "https://www.royalchallengers.com/sites/default/files/styles/player_thumbnail/public/team/2018Profiles/Umesh-Yadav-.png",
            "https://www.royalchallengers.com/sites/default/files/styles/player_thumbnail/public/team/2018Profiles/Quinton-de-Kock.png",
            "https://www.royalchallengers.com/sites/default/files/styles/player_thumbnail/public/team/2018Profiles/Moeen-Ali.png",
            "https://www.royalchallengers.com/sites/default/files/styles/player_thumbnail/public/team/2018Profiles/Colin-de-Grandhomme.png",
            "https://www.royalchallengers.com/sites/default/files/styles/player_thumbnail/public/team/2018Profiles/Chris-WoakesZ.png",
            "https://www.royalchallengers.com/sites/default/files/styles/player_thumbnail/public/team/2018Profiles/brendon-mccullum.png"};

    /**
     * Id strings for code "rc", aligned with rCb_name. The order here must follow the name order
     * exactly, because the tap handler looks up the model by row position and sends its id.
     */
    private final String[] rCb_id = {"1413","370","9429","10364","1057","74","7716","7774","10808","8281","10945","12497",
            "8796","9715","8190","12643","8358","7910","1858","8520","6692","8081","6670","201"};
// ROYAL CHALLENGES BANGALORE TEAM SQUADE_END
//--------------------------------------------------------------------------Royal challenges Bangalore End
    // KINGS XI PUNJAB Team Begin

    // KINGS XI PUNJAB TEAM SQUADE
    private final String[] punjab_name = {"Axar Patel","Chris Gayle","Mayank Dagar","Pardeep Sahu",
            "Ben Dwarshuis","Akshdeep Nath","Andrew Tye","Barinder Sran","Mujeeb Jadran","Mohit Sharma",
            "Manoj Tiwary", "Ankit Rajput", "Mayank Agarwal","Marcos Stoinis","Aron Finch","David Miller",
            "KL Rahul","Karun Nair","Yuvraj Singh","Ravichandran Ashwin"};

    /**
     * Roles for code "kxi", aligned with punjab_name. The loop stops at punjab_name.length, so
     * entries beyond the name count would never be read. Missing entries would throw during
     * onCreate.
     */
    private final String[] punjab_play = {"All-Rounder","All-Rounder","Bowler","All-Rounder",
            "All-Rounder","Batsman","Bowler","Bowler","Bowler",
            "Bowler","Batsman","Bowler","Batsman","All-Rounder",
            "Batsman","Batsman","Wicket-Keeper","Batsman","All-Rounder","Bowler"};



    /**
     * Image addresses for code "kxi", one per entry of punjab_name, at the same index.
     */
    private final String[] punjab_image = {"https://www.kxip.in/static-assets/images/players/small/11/62576.png",
            "https://www.kxip.in/static-assets/images/players/small/11/1201.png",
            "https://www.kxip.in/static-assets/images/players/small/11/65860.png",
            "https://www.kxip.in/static-assets/images/players/small/11/5089.png",
            "https://www.kxip.in/static-assets/images/players/small/11/64473.png",
            "https://www.kxip.in/static-assets/images/players/small/11/58647.png",
            "https://www.kxip.in/static-assets/images/players/small/11/64274.png",
            "https://www.kxip.in/static-assets/images/players/small/11/59424.png",
            "https://www.kxip.in/static-assets/images/players/small/11/67540.png",
            "https://www.kxip.in/static-assets/images/players/small/11/63341.png",
            "https://www.kxip.in/static-assets/images/players/small/11/3932.png",
            "https://www.kxip.in/static-assets/images/players/small/11/63352.png",
            "https://www.kxip.in/static-assets/images/players/small/11/10115.png",
            "https://www.kxip.in/static-assets/images/players/small/11/4311.png",
            "https://www.kxip.in/static-assets/images/players/small/11/4196.png",
            "https://www.kxip.in/static-assets/images/players/small/11/5313.png",
            "https://www.kxip.in/static-assets/images/players/small/11/60122.png",
            "https://www.kxip.in/static-assets/images/players/small/11/62297.png",
            "https://www.kxip.in/static-assets/images/players/small/11/3314.png",
            "https://www.kxip.in/static-assets/images/players/small/11/4555.png"};

    /**
     * Id strings for code "kxi", aligned with punjab_name. With 20 names, indices 0 through 19 are
     * read here. The id at the tapped row is sent as the "id" extra.
     */
    private final String[] punjab_id = {"8808","247","10953","10358","9739",
            "8351","9617","9214","12071",
            "9604","694","8924","2195","8989",
            "1643","6349","8733","8257","69","1593"};
    // KINGS XI PUNJAB Team End

    //Kolkata Knight Riders--------------------------------------------------------Begin
    // KOLKATA KNIGHT RIDERS TEAM SQUADE
    private final String[] kKr_name = {"Andre Russel","Sunil Narine","Javon Searless","Mitchel Johnson","Cameron Delport",
            "Shivam Mavi","Rinku Singh","Apoorv Wankhade","Vinay Kumar","Nitish Rana","Kamlesh Nagarkoti","Ishank Jaggi",
            "Shubham Gill","Kuldeep Yadav","Piyush Chawla","Robin Uthappa","Dinesh Karthik","Chris Lynn","Mitchel Starc"};
    /**
     * Roles for code "kkr", aligned with kKr_name. Row 0, for example, pairs kKr_name[0] with
     * "All-Rounder", and row 2 pairs kKr_name[2] with "Bowler".
     */
    private final String[] kKr_play = {"All-Rounder","All-Rounder","Bowler",
            "Bowler","All-Rounder","All-Rounder","Batsman","Batsman","Bowler","Batsman",
            "Bowler","Batsman","Batsman","Bowler","Bowler","Wicket-Keeper","Wicket-Keeper","Batsman","Bowler"};
    /**
     * Image addresses for code "kkr", aligned by index with kKr_name. Each is passed to setImage
     * unchanged.
     */
    private final String[] kKr_image = {"http://www.kkr.in/img/player/andre.png",
            "http://www.kkr.in/img/player/sunil.png",
            "http://www.kkr.in/img/player/javon.png",
            "http://www.kkr.in/img/player/mitchellj.png",
            "http://www.kkr.in/img/player/cameron.png",
            "http://www.kkr.in/img/player/shivam.png",
            "http://www.kkr.in/img/player/rinku.png",
            "http://www.kkr.in/img/player/apporv.png",
            "http://www.kkr.in/img/player/vinay.png",
            "http://www.kkr.in/img/player/nitish.png",
            "http://www.kkr.in/img/player/kamlesh.png",
            "http://www.kkr.in/img/player/ishank.png",
            "http://www.kkr.in/img/player/shubham.png",
            "http://www.kkr.in/img/player/kuldeep.png",
            "http://www.kkr.in/img/player/piyush.png",
            "http://www.kkr.in/img/player/robin.png",
            "http://www.kkr.in/img/player/dinesh.png",
            "http://www.kkr.in/img/player/chris.png",
            "http://www.kkr.in/img/player/mitchells.png"};
    /**
     * Id strings for code "kkr", aligned with kKr_name. For the 19 names, the 19 ids at indices 0
     * through 18 are read in order.
     */
    private final String[] kKr_id = {
            "7736","2276","10069","496","9719","12345","10896","8273","1449","9204",
            "12092","1855","11808","8292","466","527","145","7752","7710"
    };
    //KOLKATA KNIGHT RIDERS TEAM SQUADE END

    //Delhi daredevil-------------------------------------Begin
    // DELHI DAREDEVIL TEAM SQUADE

    private final String[] dD_name = {"Rishabh Pant","Shreyas Iyer","Chris Morris","Glenn Maxwell","Gautam Gambhir", "Jason Roy",
            "Colin Munro","Mohammad Shami", "Kagiso Rabada","Amit Mishra", "Prithvi Shaw", "Rahul Tevatiya", "Vijaya Shankar","Harshal Patel",
            "Avesh Khan", "Shahabaz Nadeem", "Daniel Christian", "Jayant Yadav", "Gurkeerat Singh","Trent Boult", "Manjot Kalra",
            "Abhishek Sharma", "Sandeep Lamichanne","Naman Ojha", "Sayan Ghosh"};

    /**
     * Roles for code "dd", read at the same index as dD_name. Index 0 gives the first listed
     * player "Wicket-Keeper", and index 1 gives "Batsman".
     */
    private final String[] dD_play = {"Wicket-Keeper","Batsman", "All-Rounder","All-Rounder","Batsman", "Batsman", "Batsman",
            "Bowler","Bowler","Bowler", "Batsman", "Bowler", "All-Rounder", "Bowler", "Bowler","Bowler",  "All-Rounder", "All-Rounder",
            "Batsman", "Bowler", "Batsman", "Bowler","Bowler", "Bowler", "Bowler"};

    /**
     * Image addresses for code "dd", two per source line but still one per player in dD_name
     * order. The index alone links each address to its player.
     */
    private final String[] dD_image = {"http://www.delhidaredevils.com/wp-content/uploads/2016/02/Rishabh.png", "http://www.delhidaredevils.com/wp-content/uploads/2015/02/Shreyas1.png",
            "http://www.delhidaredevils.com/wp-content/uploads/2016/02/Chris.png", "http://www.delhidaredevils.com/wp-content/uploads/2018/01/Glenn-Maxwell.png",
            "http://www.delhidaredevils.com/wp-content/uploads/2018/01/Gautam-Gambhir.png", "http://www.delhidaredevils.com/wp-content/uploads/2018/01/jason-roy.png",
            "http://www.delhidaredevils.com/wp-content/uploads/2018/01/Colin-Munro.png", "http://www.delhidaredevils.com/wp-content/uploads/2014/03/MohdShami.png",
            "http://www.delhidaredevils.com/wp-content/uploads/2017/02/Rabada.png", "http://www.delhidaredevils.com/wp-content/uploads/2015/02/AmitMishra.png",
            "http://www.delhidaredevils.com/wp-content/uploads/2018/01/Prithvi-Shaw.png", "http://www.delhidaredevils.com/wp-content/uploads/2018/01/Rahul-Tewatia.png",
            "http://www.delhidaredevils.com/wp-content/uploads/2018/01/Vijay-Shankar.png", "http://www.delhidaredevils.com/wp-content/uploads/2018/01/Harshal-Patel.png",
            "http://www.delhidaredevils.com/wp-content/uploads/2018/01/Avesh-Khan.png", "http://www.delhidaredevils.com/wp-content/uploads/2014/03/Shahbaz.png",
            "http://www.delhidaredevils.com/wp-content/uploads/2018/01/Daniel-Christian.png", "http://www.delhidaredevils.com/wp-content/uploads/2018/01/Jayant-Yadav.png",
            "http://www.delhidaredevils.com/wp-content/uploads/2018/01/Gurkeerat-Singh-Mann.png", "http://www.delhidaredevils.com/wp-content/uploads/2018/01/Trent-Boult.png",
            "http://www.delhidaredevils.com/wp-content/uploads/2018/01/Manjot-Kalra.png", "http://www.delhidaredevils.com/wp-content/uploads/2018/01/Abhishek-Sharma.png",
            "http://www.delhidaredevils.com/wp-content/uploads/2018/01/Rishabh.png", "http://www.delhidaredevils.com/wp-content/uploads/2018/01/Naman-Ojha.png",
            "http://www.delhidaredevils.com/wp-content/uploads/2018/01/Sayan-Ghosh.png"};

    /**
     * Id strings for code "dd", aligned with dD_name. The entry at a tapped row's index is the one
     * placed in the "id" extra.
     */
    private final String[] dD_id = {"10744","9428","8333","7662","308","6534","8085","7909","9585","1454","12094",
            "9693","8204","8175","9781", "7906","6283","8182","8298","8117","12566",
            "12086","11158","1599","10786"};
    //DELHI DAREDEVIL TEAM SQUADE END
    //Delhi daredevil-----------------------------------------------------------------------End

    // CHENNAI SUPER KING Team----------------------------START

    //CHENNAI SUPER KING TEAM SQUADE ----------------START
    private final String[] cSk_name = {"Mahendra Singh Dhoni","Suresh Raina","Ravindra Jadeja","Francois Du plessis",
            "Harbhajan Singh","D. Bravo","Shane Watson","Ambati Rayudu","Kedar Jadhav","Imran Tahir","Karn Sharma",
            "Shardul Thakur","N. Jagadeesan","Mitchell Santner","Deepak Chahar","KM Asif","Lungisani Ngidi","Kanishk Seth",
            "Dhruv Shore","Murali Vijay","Sam Billings","Mark Wood","Kshitiz Sharma","Monu Kumar","Chaitanya Bishnoi"};
    /**
     * Roles for code "csk", aligned with cSk_name. The first entry, "Wicket-Keeper", goes to the
     * first listed player. The array needs at least as many entries as cSk_name.
     */
    private final String[] cSk_play = {"Wicket-Keeper","All-Rounder","All-Rounder","Batsman","Bowler","All-Rounder",
            "All-Rounder","Wicket-Keeper","All-Rounder","Bowler","Bowler","Bowler","Wicket-Keeper","All-Rounder",
            "All-Rounder","Bowler","Bowler","All-Rounder","All-Rounder","Batsman","Wicket-Keeper","Bowler",
            "All-Rounder","Bowler","All-Rounder"};
    /**
     * Image addresses for code "csk", aligned with cSk_name. They mix two host names, and each is
     * stored on its model unchanged.
     */
    private final String[] cSk_image = {"https://www.chennaisuperkings.com/assets/images/team-details/captain.png",
            "http://img.chennaisuperkings.com/assets/images/team-details/Raina.png",
            "http://img.chennaisuperkings.com/assets/images/team-details/Jadeja.png",
            "http://img.chennaisuperkings.com/assets/images/team-details/Faf.png",
            "https://www.chennaisuperkings.com/assets/images/team/bowl_2.png",
            "http://img.chennaisuperkings.com/assets/images/team-details/Bravo.png",
            "https://www.chennaisuperkings.com/assets/images/team/all_5.png",
            "http://img.chennaisuperkings.com/assets/images/team-details/Rayudu.png",
            "https://www.chennaisuperkings.com/assets/images/team/all_4.png",
            "https://www.chennaisuperkings.com/assets/images/team/bowl_1.png",
            "http://img.chennaisuperkings.com/assets/images/team-details/KarnSharma.png",
            "http://img.chennaisuperkings.com/assets/images/team-details/Shardul.png",
            "http://img.chennaisuperkings.com/assets/images/team-details/Jagadeesan.png",
            "https://www.chennaisuperkings.com/assets/images/team/all_7.png",
            "https://www.chennaisuperkings.com/assets/images/team/all_6.png",
            "https://www.chennaisuperkings.com/assets/images/team/bowl_7.png",
            "https://www.chennaisuperkings.com/assets/images/team/bowl_4.png",
            "http://img.chennaisuperkings.com/assets/images/team-details/KanishkSeth.png",
            "https://www.chennaisuperkings.com/assets/images/team/all_9.png",
            "https://www.chennaisuperkings.com/assets/images/team/bat_1.png",
            "http://img.chennaisuperkings.com/assets/images/team-details/Billings.png",
            "https://www.chennaisuperkings.com/assets/images/team/bowl_3.png",
            "https://www.chennaisuperkings.com/assets/images/team/all_10.png",
            "https://www.chennaisuperkings.com/assets/images/team/bowl_5.png",
            "https://www.chennaisuperkings.com/assets/images/team/all_11.png"};

    /**
     * Id strings for code "csk", aligned with cSk_name. Reordering the names without reordering
     * these ids would make a tap send another position's id.
     */
    private final String[] cSk_id = {"265","413","587","7825","75","242","158","6311","1851","6667","1844","8683","11675",
            "10100","7836","13483","9603","10955","9205","1597","7990","8383","10372","9783","10672"};


    //CHENNAI SUPER KING TEAM END -------------END
//--------------------------------------------------------------------------------------------------------------------------------------------------//

    public IplTeamMainFragment() {

    }

    /**
     * Factory to use instead of the bare constructor. It returns a new fragment whose arguments
     * carry the given team code under "category".
     */
    public static IplTeamMainFragment newInstance(String item) {
        // Built with the public no-argument constructor. The system also calls that constructor
        // when it recreates the fragment, so the code cannot travel as a constructor parameter.
        IplTeamMainFragment homeFragment = new IplTeamMainFragment();
        // The team code goes into the fragment's arguments, which the system keeps when it
        // recreates the fragment.
        Bundle args = new Bundle();
        // The key "category" must match the key onCreate reads. A null item is stored as null, and
        // the first equals call in onCreate then throws NullPointerException.
        args.putString("category", item);
        // Done before the fragment is handed to any transaction, since arguments are meant to be
        // set before the fragment is added.
        homeFragment.setArguments(args);
        // Logs the requested code at error level under TAG on every call.
        Log.e(TAG,"inside frag: "+item);
        // The caller still has to add or replace this fragment through a fragment transaction;
        // nothing is shown until then.
        return homeFragment;
    }

    /**
     * Builds the model list once per instance, before any view exists. The chosen branch depends
     * only on the "category" string.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The Fragment superclass has to run first, because the framework requires the call to
        // super.onCreate.
        super.onCreate(savedInstanceState);
        // getArguments returns null for a fragment made with the plain constructor, and this line
        // then throws, so newInstance is the required way in. Matching uses String.equals, which
        // is case-sensitive. A code such as "SH", or any unlisted one, passes through every branch
        // and leaves the list empty, so the RecyclerView shows no rows.
        category_get = getArguments().getString("category");

        //        .................................................................. CHEnnai super king SQUADE

        if (category_get.equals("csk")) {
            // Code "csk": the bound comes from cSk_name, 25 names, so 25 models are appended at
            // positions 0 to 24. cSk_image, cSk_id and cSk_play are read with the same i and must
            // be at least as long.
            for (int i = 0; i < cSk_name.length; i++) {
                // A new model for each index, so no two rows share an object.
                IplTeamModel listModel = new IplTeamModel();
                listModel.setImage(cSk_image[i]);
                listModel.setId(cSk_id[i]);
                listModel.setName(cSk_name[i]);
                listModel.setPlaytype(cSk_play[i]);
                // Appending in loop order keeps list position equal to array index, which the
                // click handler relies on.
                list.add(listModel);
            }
        }

        //        .................................................................. CHEnnai super king SQUADE_END


//        .................................................................. delhi daredevil SQUADE START
        else if (category_get.equals("dd")) {
            // Code "dd": 25 entries in dD_name give 25 rows. The image, id and role arrays are
            // read at each index.
            for (int i = 0; i < dD_name.length; i++) {
                IplTeamModel listModel = new IplTeamModel();
                listModel.setImage(dD_image[i]);
                listModel.setId(dD_id[i]);
                listModel.setName(dD_name[i]);
                listModel.setPlaytype(dD_play[i]);
                list.add(listModel);
            }
        }
        //        .................................................................. delhi daredevil SQUADE_END

    //        .................................................................. Kolkata knight rider SQUADE
        else if (category_get.equals("kkr")) {
            // Code "kkr": kKr_name has 19 names, so i runs from 0 to 18 and 19 models are added.
            // Row 3, for example, takes kKr_name[3], kKr_play[3] ("Bowler"), kKr_image[3] and
            // kKr_id[3].
            for (int i = 0; i < kKr_name.length; i++) {
                IplTeamModel listModel = new IplTeamModel();
                listModel.setImage(kKr_image[i]);
                listModel.setId(kKr_id[i]);
                listModel.setName(kKr_name[i]);
                listModel.setPlaytype(kKr_play[i]);
                list.add(listModel);
            }
        }
//        .................................................................. Kolkata knight rider SQUADE_END


//        .................................................................. Kings Punjab lion SQUADE START
        else if (category_get.equals("kxi")) {
            // Code "kxi": 20 names in punjab_name give 20 rows. Every other punjab array is read
            // at the same index.
            for (int i = 0; i< punjab_name.length; i++) {
                IplTeamModel listModel = new IplTeamModel();
                listModel.setImage(punjab_image[i]);
                listModel.setId(punjab_id[i]);
                listModel.setName(punjab_name[i]);
                listModel.setPlaytype(punjab_play[i]);
                list.add(listModel);
            }

        }
        //        ................................................................Kings Punjab lion SQUADE_END

        //        ................................................................Mumbai Indian SQUADE
        else if (category_get.equals("mi")) {
            // Code "mi": mumbai_name's 25 names bound the loop, and the image, id and role at each
            // index fill the same model.
            for (int i = 0; i < mumbai_name.length; i++) {
                IplTeamModel listModel = new IplTeamModel();
                listModel.setImage(mumbai_image[i]);
                listModel.setId(mumbai_id[i]);
                listModel.setName(mumbai_name[i]);
                listModel.setPlaytype(mumbai_play[i]);
                list.add(listModel);
            }
        }

        //        ................................................................Mumabi Indian SQUADE END

        //        ................................................................Royal Challenges Bangalore SQUADE
        else if (category_get.equals("rc")) {
            // Code "rc": 24 names in rCb_name give rows 0 through 23. Each row's fields come from
            // the four rCb arrays at one shared index.
            for (int i = 0; i < rCb_name.length; i++) {
                IplTeamModel listModel = new IplTeamModel();
                listModel.setImage(rCb_image[i]);
                listModel.setId(rCb_id[i]);
                listModel.setName(rCb_name[i]);
                listModel.setPlaytype(rCb_play[i]);
                list.add(listModel);
            }

        }
        //        ................................................................Royal Challenges Bangalore SQUADE END

        //        ................................................................Rajastan Royal SQUADE
        else if (category_get.equals("rr")) {

            // Code "rr": rR_name has 23 names, so 23 models are added, each from the rR arrays at
            // the same index.
            for (int i = 0; i < rR_name.length; i++) {
                IplTeamModel listModel = new IplTeamModel();
                listModel.setImage(rR_image[i]);
                listModel.setId(rR_id[i]);
                listModel.setName(rR_name[i]);
                listModel.setPlaytype(rR_play[i]);
                list.add(listModel);
            }

        }

        //        ................................................................Rajastan Royal SQUADE END

        //        ................................................................Sun RIsers Hyderabad SQUADE
        else if (category_get.equals("sh")) {
            // Code "sh": srh_name's 25 names bound the loop. srh_image, srh_id and srh_play are
            // read in step with it.
            for (int i = 0; i < srh_name.length; i++) {
                IplTeamModel listModel = new IplTeamModel();
                listModel.setImage(srh_image[i]);
                listModel.setId(srh_id[i]);
                listModel.setName(srh_name[i]);
                listModel.setPlaytype(srh_play[i]);
                list.add(listModel);
            }
        }

        //        ................................................................Sun RIsers Hyderabad SQUADE_END
    }

    /**
     * May run more than once for the same instance, for example when the fragment returns from the
     * back stack. It rebuilds only the view, recycler, manager and adapter, and reuses the list
     * filled in onCreate.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Passing true would attach it a second time.
        View view = inflater.inflate(R.layout.iplteam_layout, container, false);

        // Logs at error level each time a view is built.
        Log.e(TAG, "inside view");
        // The layout must contain a RecyclerView with id recycler. findViewById returns null if it
        // is missing, so the next call would throw, and a view of another type fails this cast.
        recyclerView = (RecyclerView) view.findViewById(R.id.recycler);

        // Tells RecyclerView that changes to the adapter's contents never change its own size, so
        // it can skip re-measuring itself when items change.
        recyclerView.setHasFixedSize(true);

        // Uses the hosting activity as context. A new manager is made per view because a layout
        // manager cannot be attached to two RecyclerViews.
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);

        // The adapter receives the same list instance that onCreate filled, plus the team code.
        adapter = new IplTeamAdapter(getActivity(), list, category_get);
        // Rows are bound from the adapter from this point; the list is already complete because
        // onCreate ran earlier.
        recyclerView.setAdapter(adapter);
        // Asks the adapter to rebind every row from its data.
        adapter.notifyDataSetChanged();

        //recyclerView click listener: opens the player's info screen
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            // position is the tapped row's index in the adapter. It indexes the list directly
            // because the adapter was built over this same list in the same order.
            @Override
            public void onItemClick(View view, int position) {
                // Opens ActivityPlayerInfo from the hosting activity's context.
                Intent intent = new Intent(getActivity(), ActivityPlayerInfo.class);
                // Looks the model up by position instead of reading the row's views, so the extras
                // come from the data, not from what was displayed.
                IplTeamModel model = list.get(position);
                // Sends the player's id string under "id", the key the receiving screen is given
                // it by.
                intent.putExtra("id", model.getId());
                // The player's name goes out under "title"; the role and image address are not
                // passed on.
                intent.putExtra("title", model.getName());
                // Each tap starts a new activity; repeated taps can start several.
                startActivity(intent);
            }

            // The listener interface requires this method; a long press starts nothing here.
            @Override
            public void onItemLongClick(View view, int position) {

            }
        }));
        // The returned view becomes the fragment's view, which the fragment manager places in
        // container.
        return view;
    }

    public void backpress() {

    }
}
