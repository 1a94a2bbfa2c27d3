/*
 * Shows a fixed, scrollable text screen chosen by the id extra: about, disclaimer, unlock tips,
 * contact or privacy policy. getData builds the entries for that id and, as a side effect, sets
 * the toolbar title. setupRecyclerView hands the entries to a TextViewListAdapter whose item
 * clicks do nothing. onCreate runs setupRecyclerView before setupNavigation, so the title is
 * already on the toolbar when it becomes the action bar, and both the toolbar's up arrow and the
 * back key close the screen.
 */
package com.lanvitro.world.team_13;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvitro.world.team_13.adapter.TextViewListAdapter;
import com.lanvitro.world.team_13.components.BaseActivity;
import com.lanvitro.world.team_13.model.TextViewModel;

import java.util.ArrayList;
import java.util.List;

public class TextViewListActivity extends BaseActivity {

    /**
     * Created once in setupRecyclerView and given a single list; nothing else updates it.
     */
    private TextViewListAdapter adapter;
    /**
     * Looked up in onCreate because getData writes the title to it before setupNavigation looks it
     * up again and installs it as the action bar.
     */
    public Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_textview_list);
        // Must come before setupRecyclerView, whose getData call sets the toolbar title.
        toolbar = findViewById(R.id.toolbar);

        setupRecyclerView();
        setupNavigation();
    }

    private void setupRecyclerView() {
        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        // The click listener is empty, so the rows are display only.
        recyclerView.setAdapter(adapter = new TextViewListAdapter(this, (itemView, index, modelData) -> {}));

        // getData runs here, so the toolbar title is set at this point as well as the list.
        adapter.setItems(getData());
    }

    /**
     * Builds the entries for the id extra. Each TextViewModel takes a heading, left empty where
     * the entry has none, and a body. Bodies use HTML tags for line breaks, bold, italic,
     * underline and links, so the tags appear as plain text unless whatever displays them
     * interprets HTML.
     */
    private List<TextViewModel> getData() {
        List<TextViewModel> data = new ArrayList<>();

        // Required extra: a switch on a null String throws NullPointerException before any case is
        // tried, so callers must always pass id.
        String id = getIntent().getStringExtra("id");
        // Stays empty for unknown ids, which leaves the toolbar without a title.
        String title = "";

        switch (id) {
            // One entry with no heading, describing the developer team and the app's offline use.
            case "about_us":
                title = "About Developer";
                data.add(new TextViewModel("", "This App is developed by Bright Apps Studio. Bright Apps Studio or we called BA Studio is a team of android smartphone application developers with simple design and easy to use.<br><br>We provide best and super easy to operate apps those can be use by all people in all ages. We prioritize quality contents so that you will never regret after download our apps.<br><br>Our apps are simple and light (small size) so will not make your smartphone running out of storage capacity. Our app is designed for offline mode, so you still can use them with no internet connection after all.<br><br>If you like our app, you can give us rating and you can give us bug report or advice for better update by mailing us.<br><br>Thanks so much, hope our apps are useful."));
                break;
            // One entry whose body holds three disclaimer points, each starting with a bullet
            // character and separated by double line breaks.
            case "disclaimer":
                title = "App's Disclaimer";
                data.add(new TextViewModel("", "• This app is mainly for inspiration and learning purpose and created from fans for fans." +
                        "<br><br>• This application complies with the guiding principles of the US Copyright law <i>fair use</i>." +
                        "<br><br>• The contents in this app is not affiliated with, endorsed, sponsored, or specifically approved by any company."));
                break;
            // The only single-entry case with a heading; its body gives a numbered sequence of
            // retries for unlocking a locked menu through a rewarded video, ending with a
            // reinstall.
            case "unlock_tips":
                title = "Unlock Tips!";
                data.add(new TextViewModel("Need A Help To Unlock Premium Content?", "<b>Basically, if you want to see the content inside locked menu you have to watch rewarded ads. To see rewarded ads you have to follow this instruction as well: </b><br><br>1. Turn on the internet connection and make sure it is strong and stable then tap the locked menu then tap Ok. After that, you have to watch the rewarded ad until it is finished.<br><br>2. If step 1 has failed, try again in few minutes later (about 1 minutes or more) then back to step 1.<br><br>3. If step 2 has failed, try to close the App and re-open again then back to step 1.<br><br>4. If step 3 has failed, try to restart your device and back to step 1.<br><br>5. If step 4 has failed, try to clean the App's cache and data then back to step 1.<br><br>6. If step 5 has failed, try to uninstall the App then re-install it again and back to step 1."));
                break;
            // One entry without a heading, inviting bug reports and suggestions by mail.
            case "contact_us":
                title = "Contact Us";
                data.add(new TextViewModel("", "You can contact us to report app's bug or suggestions for better quality in the next update.<br><br>Mail us at:<br><i>support@mail.example</i><br><br>See you online."));
                break;
            // Seventeen entries, added in display order: an untitled introduction, question and
            // answer sections on collection, location and sharing, one section per advertising or
            // analytics partner, then sections on outside links, children, contact and changes,
            // and an untitled closing line.
            case "privacy_policy":
                title = "Privacy Policy";
                data.add(new TextViewModel("", "This privacy policy has been written for the sole purpose of explaining how we collect and use the information as well as what information that might be when you visit or use any of the Bright Apps Studio App products and services. By accessing and/or using this or any affiliated websites, you are agreeing to the policies and practices described in this Privacy Policy."));
                data.add(new TextViewModel("What information do we obtain and how is it used?", "<u>Automatically Collected Information</u><br>We do not collect any user provided information, but we may collect certain information automatically, including, but not limited to, the type of mobile device you use, your mobile devices unique device ID, the IP address of your mobile device, your mobile operating system, the type of mobile Internet browsers you use, and information about the way you use the apps and games."));
                data.add(new TextViewModel("Do we collect precise real time location information of the device?", "We do not collect precise information about the location of your mobile device."));
                data.add(new TextViewModel("Do third parties see and/or have access to information obtained by Bright Apps Studio?", "Yes. We will share your information with third parties only in the ways that are described in this privacy statement."));
                // The body is a list of disclosure cases, each starting with a dash and separated
                // by single line breaks.
                data.add(new TextViewModel("We may disclose Automatically Collected Information:", "– as required by law, such as to comply with a subpoena, or similar legal process;<br>– when we believe in good faith that disclosure is necessary to protect our rights, protect your safety or the safety of others, investigate fraud, or respond to a government request;<br>– with our trusted services providers who work on our behalf, do not have an independent use of the information we disclose to them, and have agreed to adhere to the rules set forth in this privacy statement;<br>– if Bright Apps Studio is involved in a merger, acquisition, or sale of all or a portion of its assets, the new owner and/or partner will have access to all the information collected provided that the mentioned policies and principles of the privacy policy are followed and respected as stated above;<br>– to advertisers and third party advertising networks and analytics companies as described in the section below"));
                data.add(new TextViewModel("Automatic Data Collection and Advertising", "We may work with analytics companies to help us understand how our apps and games are being used, such as the frequency and duration of usage. We work with advertisers and third party advertising networks, who need to know how you interact with advertising provided in our services which help us keep the applications free. Advertisers and advertising networks use some of the information collected by the our services, including, but not limited to, the unique identification ID of your mobile device and your mobile telephone number. To protect the anonymity of this information, we use an encryption technology to help ensure that these third parties can’t identify you personally. These third parties may also obtain anonymous information about other applications you’ve downloaded to your mobile device, the mobile websites you visit, your non-precise location information (e.g., your zip code), and other non- precise location information in order to help analyze and serve anonymous targeted advertising in our apps and elsewhere. We may also share encrypted versions of information you have provided in order to enable our partners to append other available information about you for analysis or advertising related use."));
                // From here on, each partner section ends in an HTML anchor whose visible text is
                // the word here, pointing to that partner's own policy.
                data.add(new TextViewModel("AdMob", "AdMob is one of the world’s largest mobile advertising platforms and claims to serve more than 40 billion mobile banner and text ads per month across mobile Web sites and handset applications. Read about their privacy policy <a href='https://support.google.com/admob/answer/6128543'>here.</a>"));
                data.add(new TextViewModel("StartApp", "STARTAPP IS AN AWARD-WINNING MOBILE MEDIA AND DATA COMPANY that uses first-party data and insights to enhance the mobile experience for mobile publishers, advertisers, and consumers. With our data-driven solutions, our partners are able to make informed business decisions in real-time, reach premium wonderful mobile audiences, and optimize ongoing media and data strategies. Read about their privacy policy <a href='https://www.startapp.com/policy/services-website-privacy/'>here.</a>"));
                data.add(new TextViewModel("AppLovin","AppLovin is a mobile games company that fuels many of the world's most popular mobile games through its game studios and marketing technology. Read about their privacy policy <a href='https://www.applovin.com/privacy/'>here.</a>"));
                data.add(new TextViewModel("Unity Ads","Unity Ads is a comprehensive monetization platform for Unity, iOS, and Android developers. Use it to easily monetize your existing player base, or fuel your player acquisition strategy by advertising your game across the world's largest gaming community. Read about their privacy policy <a href='https://unity3d.com/legal/privacy-policy'>here.</a>"));
                data.add(new TextViewModel("Inmobi","InMobi is the world's leading Marketing Cloud. Their mobile data and technology platforms help wonderful brands understand and engage connected consumers. Read about their privacy policy <a href='https://www.inmobi.com/privacy-policy'>here.</a>"));
                data.add(new TextViewModel("Facebook Audience Network", "Facebook Audience Network is a way for advertisers to place their ads off Facebook and onto a vast library of third party apps. Read about their privacy policy <a href='https://developers.facebook.com/docs/audience-network/policy/'>here.</a>"));
                // Back to general sections after the partner list; this body has two paragraphs
                // separated by a double line break.
                data.add(new TextViewModel("Links To Other Sites", "Our Service may contain links to other sites that are not operated by us. If you click on a third party link, you will be directed to that third party's site. We strongly advise you to review the Privacy Policy of every site you visit.<br><br>We have no control over and assume no responsibility for the contents, privacy policies or practices of any third party sites or services."));
                data.add(new TextViewModel("Children's Privacy", "Our Service does not address anyone under the age of 18 (Children).<br><br>We do not knowingly collect personally identifiable information from anyone under the age of 18. If you are a parent or guardian and you are aware that your Children has provided us with Personal Data, please contact us. If we become aware that we have collected Personal Data from children without verification of parental consent, we take steps to remove that information from our servers."));
                data.add(new TextViewModel("Contact us", "If you have any questions regarding privacy while using our products and services, or have questions about our practices, please contact us via email at support@mail.example"));
                data.add(new TextViewModel("Changes to this Privacy Policy", "This Privacy Policy may be updated from time to time for any reason. You are advised to consult this Privacy Policy regularly for any changes, as continued use is deemed approval of all changes."));
                // Final entry with no heading, holding only the last-updated line in italics.
                data.add(new TextViewModel("", "<i>Last updated: June 18, 2020</i>"));
                break;
            // Any other id gets one fixed entry and an empty title.
            default:
                data.add(new TextViewModel("Testing", "Asd"));
                break;
        }
        // Setting the title here means every call to getData also changes the toolbar, and an
        // unknown id leaves it empty.
        toolbar.setTitle(title);
        return data;
    }

    private void setupNavigation() {
        // Finds the toolbar again, the same view stored in onCreate, and makes it the support
        // action bar, so getSupportActionBar below returns it rather than null.
        setSupportActionBar(toolbar = findViewById(R.id.toolbar));
        // Shows the up arrow, whose clicks arrive in onOptionsItemSelected as android.R.id.home.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            // The up arrow acts like back and the event is consumed by returning true; other items
            // go to the superclass.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Back finishes the screen; other keys get their default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)  {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Calls finish directly, so onBackPressed is not run for the back key; returning true
            // consumes the event.
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
