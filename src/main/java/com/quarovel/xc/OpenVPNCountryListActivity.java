/*
 * Fills a list screen at startup and wires its two controls. onCreate inflates
 * activity_vpn_country_list, finds a back button and a ListView, and builds the countries array by
 * calling StringDecryptor.decrypt on each encoded literal. It then hands that array to a
 * CountryListAdapter bound to the list. Back-button presses go to an ActivityClickListener and row
 * taps go to an ItemClickListener; each is built with this activity and an integer constant. Every
 * field is assigned only inside onCreate, so the view and array fields stay null until the
 * framework has called it.
 */
package com.quarovel.xc;

import adapters.CountryListAdapter;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ImageButton;
import android.widget.ListView;

import listeners.ActivityClickListener;

import callbacks.ItemClickListener;

import strings.protection.runtime.support.crypto.decoder.StringDecryptor;

/**
 * Plain platform Activity with no fragments or saved-state handling of its own. A rotation or
 * other recreation runs onCreate again, which repeats every decrypt call and replaces the array,
 * the views and the listeners. Its public fields can be read by any object that holds a reference
 * to this activity, such as the listeners created at the end of onCreate.
 */
public class OpenVPNCountryListActivity extends Activity {

    /**
     * Final self-reference fixed at construction. It always equals this, so passing activity or
     * this gives the adapter the same Context. It is public, so code holding it reaches the same
     * instance rather than a copy.
     */
    public final OpenVPNCountryListActivity activity = this;

    /**
     * Set in onCreate to a freshly built array that goes straight into the adapter. It is not
     * final, so any code that replaces it after onCreate changes only this field. The adapter
     * keeps whatever reference it was given at construction, so the list does not follow the new
     * array unless it gets a new adapter.
     */
    public String[] countries;

    /**
     * Holds the view with id btnBack from the inflated layout. It is null before onCreate and only
     * gains a click listener once the array has been built.
     */
    public ImageButton backButton;

    /**
     * Holds the view with id lstCountry. onCreate gives it the adapter, makes it focusable, moves
     * focus to it and attaches the row-click listener.
     */
    public ListView countryList;

    /**
     * Runs once per creation of the activity on the UI thread. The order of steps matters: the
     * superclass first, then the layout, then the view lookups, then the data, and only then the
     * views that depend on the data. Any exception thrown by a decrypt call escapes here and
     * aborts creation, so the screen never appears.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // Must come first. The platform requires onCreate overrides to call through to
        // Activity.onCreate, and it throws when that call is missing. Passing savedInstanceState
        // on lets the base class restore view state such as the list's scroll position after
        // recreation.
        super.onCreate(savedInstanceState);
        // Inflates the layout before any findViewById call. Without this, both lookups below would
        // return null and the listener calls would throw NullPointerException.
        setContentView(R.layout.activity_vpn_country_list);
        // The cast assumes btnBack is an ImageButton or a subclass, and any other view type throws
        // ClassCastException at this line. If the id is missing from the inflated layout, the
        // result is null and the failure surfaces later, at setOnClickListener.
        this.backButton = (ImageButton) findViewById(R.id.btnBack);
        // Same contract as the back button: lstCountry must be a ListView, or this line throws. If
        // the id is absent, null is stored and the first failure is at setAdapter.
        this.countryList = (ListView) findViewById(R.id.lstCountry);
        // These six entries appear twice in the list, so they are decrypted once and reused.
        String first = StringDecryptor.decrypt("ScKit-7519f3385e37c24a389d0309917c13c7", "ScKit-522d3f2ed3a04291");
        // Passes the same second argument as the call for first. The literals show that
        // consecutive runs of entries share one second argument before the next run switches to
        // another. Keep each pair together when editing so an entry is never decoded with the
        // wrong partner.
        String second = StringDecryptor.decrypt("ScKit-b7d2bd1fa1f7b849739f81050894c2d1", "ScKit-522d3f2ed3a04291");
        // third, fourth, fifth and sixth all use one shared second argument, the same one used by
        // the seventh, eighth and ninth array entries. Each of these locals is placed once at the
        // head of the array and once more further down.
        String third = StringDecryptor.decrypt("ScKit-f7f72832f94aeed21a9e645245f6b819", "ScKit-5312d4aadb85f939");
        // fourth reappears later in the array, between entries whose decrypt calls use a different
        // shared second argument. Both slots point to one String instance rather than two equal
        // strings.
        String fourth = StringDecryptor.decrypt("ScKit-2f8de67be6b447dae8923e2e37feb8e3", "ScKit-5312d4aadb85f939");
        // fifth is reused in a slot near the tail of the array. Because the same reference sits in
        // both positions, an identity comparison such as == also holds between those two elements.
        String fifth = StringDecryptor.decrypt("ScKit-2c3a56b88ff31309d58941b3a5cf81a9", "ScKit-5312d4aadb85f939");
        // sixth is reused in the middle of the array, right after the first entry of its run.
        // Hoisting these six values means each duplicated entry costs one decrypt call instead of
        // two.
        String sixth = StringDecryptor.decrypt("ScKit-f1892c51bec01ac65ff33f0c59408197", "ScKit-5312d4aadb85f939");
        // Builds the array in literal order, and the adapter receives it as is. The six locals
        // take the first six slots. The later copies appear in this order: third in the middle,
        // then fourth, then sixth, then fifth, and finally second followed by first just before
        // the last few entries. first and second are thus reversed at the end compared with the
        // start. Every other element is decoded inline while the initializer is evaluated, left to
        // right, before the field is assigned. If any call throws, countries is never set.
        this.countries = new String[]{
                first,
                second,
                third,
                fourth,
                fifth,
                sixth,
                StringDecryptor.decrypt("ScKit-b0335114db6f2c807a7697dd247570ac", "ScKit-5312d4aadb85f939"),
                StringDecryptor.decrypt("ScKit-30ac8de9e377e4ccc335cea0ca6d4b210d6f61753732fa04cf3b943ed6af8037", "ScKit-5312d4aadb85f939"),
                StringDecryptor.decrypt("ScKit-f43b8f8e6f57e07a2383f3d5ba58aa3a", "ScKit-5312d4aadb85f939"),
                StringDecryptor.decrypt("ScKit-e84ecb37d4194009d7343ed16ce901b0f36c64a428bbd93137ed6be779d92d36", "ScKit-41d07cde94c18197"),
                StringDecryptor.decrypt("ScKit-669b60b6fd77b880a292f0941458fbcb", "ScKit-41d07cde94c18197"),
                StringDecryptor.decrypt("ScKit-152a4ac88884630b7cc7f0b5ef8b1e35", "ScKit-41d07cde94c18197"),
                StringDecryptor.decrypt("ScKit-ca99f2e8229a61478fa2799dd85ba850", "ScKit-41d07cde94c18197"),
                StringDecryptor.decrypt("ScKit-32d17c36228e1e1d11a9802600b26bc7", "ScKit-41d07cde94c18197"),
                StringDecryptor.decrypt("ScKit-5c2cc45eef710216bf3ed4ba8cb1b4f8", "ScKit-41d07cde94c18197"),
                StringDecryptor.decrypt("ScKit-4818390cbe9a893edeb610a0a95d9fde", "ScKit-41d07cde94c18197"),
                StringDecryptor.decrypt("ScKit-1c3d049f903aacb2f15d3de71451a262", "ScKit-b322645737b6a5ef"),
                StringDecryptor.decrypt("ScKit-d699aa6c7ea4adfdcebb2cfd7e3b94cd", "ScKit-b322645737b6a5ef"),
                StringDecryptor.decrypt("ScKit-df5fc4e03b2041046e9ffe928e2e2c4e", "ScKit-b322645737b6a5ef"),
                StringDecryptor.decrypt("ScKit-ca691c9b3ee462b905ed0dd6ce448434", "ScKit-b322645737b6a5ef"),
                StringDecryptor.decrypt("ScKit-fa2af8d621c0beccef12853b2f11668f72afd4fb62a9d0ecc869729e125032e3", "ScKit-b322645737b6a5ef"),
                StringDecryptor.decrypt("ScKit-2b0ad281e1f4dde84d39101523630ac4", "ScKit-b322645737b6a5ef"),
                StringDecryptor.decrypt("ScKit-9a97bc584f2eb86b83bc9e9cc161c745", "ScKit-b322645737b6a5ef"),
                StringDecryptor.decrypt("ScKit-f15eb63719f5c4aeb10f2d9ccab22c71", "ScKit-cfe475ab3badb037"),
                StringDecryptor.decrypt("ScKit-cb438ba4506cbed8bb056d6caf8cc48c", "ScKit-cfe475ab3badb037"),
                StringDecryptor.decrypt("ScKit-135a93991c5091857eb19218f6d3f4b9", "ScKit-cfe475ab3badb037"),
                StringDecryptor.decrypt("ScKit-47ab54d969a9e4e7f6b0d4257c191f59", "ScKit-cfe475ab3badb037"),
                StringDecryptor.decrypt("ScKit-db0157b89a83903f73f18e2a2352cc9a", "ScKit-cfe475ab3badb037"),
                StringDecryptor.decrypt("ScKit-b88b4c84c2dcd9558da85cd239707213", "ScKit-cfe475ab3badb037"),
                StringDecryptor.decrypt("ScKit-fbab1c6258cfbc624dc80d2e893608b9", "ScKit-cfe475ab3badb037"),
                StringDecryptor.decrypt("ScKit-d7b2e8cfe08e209dc223d6afb848ce0323b96a73ed010d3654591cb37ae7a0c4", "ScKit-467513a1c6772dc0"),
                StringDecryptor.decrypt("ScKit-ed75d423ac7c58b851c43f06d9dd8008", "ScKit-467513a1c6772dc0"),
                StringDecryptor.decrypt("ScKit-2ea94734c3eb1d8ccc371928cb61bad3", "ScKit-467513a1c6772dc0"),
                StringDecryptor.decrypt("ScKit-56b5fb4b1d19571533eee1d09af1eb73", "ScKit-467513a1c6772dc0"),
                StringDecryptor.decrypt("ScKit-ed75cbb94eff6b47da75cecdfd4e3074", "ScKit-467513a1c6772dc0"),
                StringDecryptor.decrypt("ScKit-0bd57a6933f4de20c8dc0c70834b6e57", "ScKit-467513a1c6772dc0"),
                StringDecryptor.decrypt("ScKit-cbc910c0196f15e6a9cb3ddaf6fd9a83", "ScKit-fe4d97eddee98a51"),
                StringDecryptor.decrypt("ScKit-ae4de05ac9195f62ad7982014db8e4f9", "ScKit-fe4d97eddee98a51"),
                StringDecryptor.decrypt("ScKit-e645bc20f3f30568d68306919fbc4455", "ScKit-fe4d97eddee98a51"),
                StringDecryptor.decrypt("ScKit-7f1dfd028a01161d1460e2ecd8f3eed9", "ScKit-fe4d97eddee98a51"),
                StringDecryptor.decrypt("ScKit-29da58b077537ed69e0904237dcb9237597821fdb7c527a27251909714dec99a", "ScKit-fe4d97eddee98a51"),
                StringDecryptor.decrypt("ScKit-c644cb9f895a7cdfda91faabba55c2425758a036ea3283ade2f311ebd5135dfd", "ScKit-fe4d97eddee98a51"),
                StringDecryptor.decrypt("ScKit-c1dd5c3bffe5249e9b1990328c0aab79cc974a400f9bd810a61f7392282676935a2c7891a32a3c36b0803d7957a90533", "ScKit-4683b38408bfad42"),
                StringDecryptor.decrypt("ScKit-ff5f11984ac6ba9f9a454bb9f0e2619d", "ScKit-4683b38408bfad42"),
                StringDecryptor.decrypt("ScKit-c95688c9ddb4a899c9331c33f9c76d57", "ScKit-4683b38408bfad42"),
                StringDecryptor.decrypt("ScKit-4adb6364433360a419d19cc58ab2a81bb27543ee6dd07e1c2de5c90453f2375b", "ScKit-4683b38408bfad42"),
                StringDecryptor.decrypt("ScKit-2e500a03c8ea519d4f95bec95408f095", "ScKit-4683b38408bfad42"),
                StringDecryptor.decrypt("ScKit-553816da85ec64e212ccf83d9ee5a8e5", "ScKit-4683b38408bfad42"),
                StringDecryptor.decrypt("ScKit-89358d04257534b585e0ac0ae2661c77", "ScKit-4683b38408bfad42"),
                StringDecryptor.decrypt("ScKit-e9f0f5eba889a49163998d253ad60acf", "ScKit-45f6de81994bf5c8"),
                StringDecryptor.decrypt("ScKit-53aa4b0c9b0735846f039456d75750d7", "ScKit-45f6de81994bf5c8"),
                StringDecryptor.decrypt("ScKit-0df2eced25b79e64f951dfacce2c33d0", "ScKit-45f6de81994bf5c8"),
                StringDecryptor.decrypt("ScKit-ee520c8e3c8dd0b4d7e567d3d46e6ace9e392cd0e53e93c95f243debe10f8089", "ScKit-45f6de81994bf5c8"),
                StringDecryptor.decrypt("ScKit-6faa2989b926966d35bbe6e01b0f417d", "ScKit-45f6de81994bf5c8"),
                StringDecryptor.decrypt("ScKit-67f583ff8da132e889ba22e496e9da1c", "ScKit-45f6de81994bf5c8"),
                StringDecryptor.decrypt("ScKit-2dbdef498b978fe115d842821e47550bbd352ca7f51fd8254b3d58f727c779ce", "ScKit-43bfcec3071c51a1"),
                StringDecryptor.decrypt("ScKit-f2bd33d91cc15cafd3ecd88a48503573", "ScKit-43bfcec3071c51a1"),
                StringDecryptor.decrypt("ScKit-729aa0e774c8ad26045b88133c499fb4", "ScKit-43bfcec3071c51a1"),
                third,
                StringDecryptor.decrypt("ScKit-27fcca05133d1d534edfa0c6490852db", "ScKit-43bfcec3071c51a1"),
                StringDecryptor.decrypt("ScKit-f12f69e1e0c5d59784142e957e796ee5", "ScKit-43bfcec3071c51a1"),
                StringDecryptor.decrypt("ScKit-a66ad9a906271a40aad557ee644c9d80", "ScKit-43bfcec3071c51a1"),
                StringDecryptor.decrypt("ScKit-102161d2b6961dde6f13b42a7b39c028f902a7a818c61ae4ac80bec24dd376e5", "ScKit-46e1195bfaa26ac8"),
                StringDecryptor.decrypt("ScKit-aa8417927c1b727fb3ce8bd733412016", "ScKit-46e1195bfaa26ac8"),
                StringDecryptor.decrypt("ScKit-8e10da179da0e411fe715daeae5ce428", "ScKit-46e1195bfaa26ac8"),
                StringDecryptor.decrypt("ScKit-082ef2100972823b97e0013e870f05fc", "ScKit-46e1195bfaa26ac8"),
                StringDecryptor.decrypt("ScKit-b70f1519399dba71a6c6f4fe99642b29", "ScKit-46e1195bfaa26ac8"),
                StringDecryptor.decrypt("ScKit-a31fa268f06a1364746c5381c025494a", "ScKit-46e1195bfaa26ac8"),
                StringDecryptor.decrypt("ScKit-725517dbd8a6054caeb3d3bf05413fcb", "ScKit-ad8466b8a58986d3"),
                StringDecryptor.decrypt("ScKit-38eac9805c4c98444e7ca50cfcede947", "ScKit-ad8466b8a58986d3"),
                StringDecryptor.decrypt("ScKit-cea6295830769a8108a210db84a84f04", "ScKit-ad8466b8a58986d3"),
                StringDecryptor.decrypt("ScKit-4b8a3147bf3ac7360e9e76f5ba09fc92", "ScKit-ad8466b8a58986d3"),
                StringDecryptor.decrypt("ScKit-13eac9f17255fe68cf155577e57145c7", "ScKit-ad8466b8a58986d3"),
                StringDecryptor.decrypt("ScKit-ef42347b5933967988b9709cf20a12d38401fbd2a83953886e8e841259f0f821", "ScKit-ad8466b8a58986d3"),
                StringDecryptor.decrypt("ScKit-e9cd7639d1cb61abe4894b7bc9dd0660", "ScKit-ce50f9a7439f7ba4"),
                StringDecryptor.decrypt("ScKit-eca487205e1f967c43781eee7abe3754", "ScKit-ce50f9a7439f7ba4"),
                fourth,
                StringDecryptor.decrypt("ScKit-f12fc3b5121611f54286f42e61b794e8", "ScKit-ce50f9a7439f7ba4"),
                StringDecryptor.decrypt("ScKit-e50e7ba11e9abddebf9b2a34dfb159f4", "ScKit-ce50f9a7439f7ba4"),
                StringDecryptor.decrypt("ScKit-c3fea529858b55f9e5e80f55d3ddd497", "ScKit-ce50f9a7439f7ba4"),
                StringDecryptor.decrypt("ScKit-0a4954d8c36049ef2796586a704c782d", "ScKit-9ca7c06a76a77116"),
                StringDecryptor.decrypt("ScKit-d979b35f50d9fef8e6b80a1551ccab53", "ScKit-9ca7c06a76a77116"),
                StringDecryptor.decrypt("ScKit-f4606aa80fd016827e6bc1f4b416501b", "ScKit-9ca7c06a76a77116"),
                StringDecryptor.decrypt("ScKit-1778f789209377228ee9760769f3b27d", "ScKit-9ca7c06a76a77116"),
                StringDecryptor.decrypt("ScKit-218de52c4d8333064713720ad5f2f746", "ScKit-9ca7c06a76a77116"),
                StringDecryptor.decrypt("ScKit-95afd0bbd9790948d8c5ce85404c23ce", "ScKit-9ca7c06a76a77116"),
                StringDecryptor.decrypt("ScKit-8afb28ed7bc41c010503c8edf5aa4f3b", "ScKit-b0dd1954a18c3d76"),
                StringDecryptor.decrypt("ScKit-249aad020ac222662cf6de27ce3d365295c714161350d6586f67ce7eaab055b5", "ScKit-b0dd1954a18c3d76"),
                StringDecryptor.decrypt("ScKit-e428ec4002ba0ad3837e701785ff9d22a654c348c541d51c36e13fb40ff66f72", "ScKit-b0dd1954a18c3d76"),
                StringDecryptor.decrypt("ScKit-a3ed9714cc8f915b98c18e50585be2fa", "ScKit-b0dd1954a18c3d76"),
                StringDecryptor.decrypt("ScKit-52541ca0ef8a3afd6b825cffe8411c907964d250b8b0688629dcef011c552f5f", "ScKit-b0dd1954a18c3d76"),
                StringDecryptor.decrypt("ScKit-ae967f9ee70ac2aa900bc536c81f7eea", "ScKit-b0dd1954a18c3d76"),
                StringDecryptor.decrypt("ScKit-93ee4f9ddb6dc8897aee2e490dccb370", "ScKit-521fba97063cc80d"),
                StringDecryptor.decrypt("ScKit-92de9ee7b333847d69c8073141e028ea", "ScKit-521fba97063cc80d"),
                StringDecryptor.decrypt("ScKit-1683c16ebdf97704da04a5deacfa1da7", "ScKit-521fba97063cc80d"),
                StringDecryptor.decrypt("ScKit-1c120803d92624120f3cada7f974d009", "ScKit-521fba97063cc80d"),
                StringDecryptor.decrypt("ScKit-8e75fec70be96dd4d908ed122e3acb5e4b372b670e8cfb50f8b8a619375971af", "ScKit-521fba97063cc80d"),
                StringDecryptor.decrypt("ScKit-e7884aec43caf460f39d2fb229f83a33", "ScKit-7e74ab04f8ea1810"),
                StringDecryptor.decrypt("ScKit-397e5c063ff727f32d265b448e44de8c", "ScKit-7e74ab04f8ea1810"),
                StringDecryptor.decrypt("ScKit-cff082f21da5bc23bce856541b28c738", "ScKit-7e74ab04f8ea1810"),
                StringDecryptor.decrypt("ScKit-61318604a9b0e07604c91c0ca1c758e0", "ScKit-7e74ab04f8ea1810"),
                StringDecryptor.decrypt("ScKit-63b3a7f2a36a31ae714339d54e96ba9c", "ScKit-7e74ab04f8ea1810"),
                StringDecryptor.decrypt("ScKit-db45f6a2516cecef5c7733109cd9ec35", "ScKit-7e74ab04f8ea1810"),
                StringDecryptor.decrypt("ScKit-358c9ab0b3d80cdee659b5ff0240c306", "ScKit-bd1c9965bbfa672a"),
                StringDecryptor.decrypt("ScKit-cc646dc839ba19f04b7ca7a991fb4ae9", "ScKit-bd1c9965bbfa672a"),
                StringDecryptor.decrypt("ScKit-9e590f6091d8cbfc2709f3159516fe74738dfb0b3f0dc5178b6a512d91517596", "ScKit-bd1c9965bbfa672a"),
                StringDecryptor.decrypt("ScKit-b9567c3739d726304e12858528d920ac", "ScKit-bd1c9965bbfa672a"),
                StringDecryptor.decrypt("ScKit-1e61cb2517d411bacdd1c1976feb6f57", "ScKit-bd1c9965bbfa672a"),
                StringDecryptor.decrypt("ScKit-96430f887f151d69fb923041756562dd", "ScKit-5bb94a6159c35d74"),
                sixth,
                StringDecryptor.decrypt("ScKit-2c26bab3801d6a62af8565ba80f53bdc", "ScKit-5bb94a6159c35d74"),
                StringDecryptor.decrypt("ScKit-98001534c172799227f41ef95c82b1ed", "ScKit-5bb94a6159c35d74"),
                StringDecryptor.decrypt("ScKit-99c94832ba7d96cdf7e67c43e268b254", "ScKit-5bb94a6159c35d74"),
                StringDecryptor.decrypt("ScKit-436543d0e56ab864968ccbf8eba838da", "ScKit-5bb94a6159c35d74"),
                StringDecryptor.decrypt("ScKit-b56404386461e3ed6784bdcaaadcafb64dd7a9c635da6eff8183998f6d5b019e", "ScKit-5bb94a6159c35d74"),
                StringDecryptor.decrypt("ScKit-3d8563a9c8bbed6049ce38792d8e1340", "ScKit-c2b49ef2c9845b1c"),
                StringDecryptor.decrypt("ScKit-292b6d0c31737b928ee8ad30a6fd6803", "ScKit-c2b49ef2c9845b1c"),
                StringDecryptor.decrypt("ScKit-503a90c7afed1a5dbccb1e3c8d551144", "ScKit-c2b49ef2c9845b1c"),
                StringDecryptor.decrypt("ScKit-47406e2c8a180c4780daccd07bbd31203c14f4734fe4e774292f3fffe9285d76", "ScKit-c2b49ef2c9845b1c"),
                StringDecryptor.decrypt("ScKit-3754a07f29b9aa063432adcaeb090563", "ScKit-c2b49ef2c9845b1c"),
                StringDecryptor.decrypt("ScKit-733b52e89de656dbb2056d4725ffab33", "ScKit-3d0d65a7cececb8a"),
                StringDecryptor.decrypt("ScKit-3caf19c88df2d5e8a2039fdc20dd7998", "ScKit-3d0d65a7cececb8a"),
                StringDecryptor.decrypt("ScKit-2510095b78aa91ea2ffc42b0d42c60fb", "ScKit-3d0d65a7cececb8a"),
                StringDecryptor.decrypt("ScKit-9649c0db8811536fabe90eff0629917c", "ScKit-432da549110dd9d5"),
                StringDecryptor.decrypt("ScKit-25345a9658076b24fcb4680b397b58a1", "ScKit-432da549110dd9d5"),
                StringDecryptor.decrypt("ScKit-d129f612122e6329c24989e29aed93e4", "ScKit-432da549110dd9d5"),
                StringDecryptor.decrypt("ScKit-8a8b80b7032cfa5cacce22bf3ecaaf5a", "ScKit-432da549110dd9d5"),
                StringDecryptor.decrypt("ScKit-bfd60883244f8e0bac84cb5a6646143c", "ScKit-432da549110dd9d5"),
                StringDecryptor.decrypt("ScKit-adb27546e8dc610d7ce0e7fc42fd163a", "ScKit-15d78d5bbf7371c8"),
                StringDecryptor.decrypt("ScKit-e013a285e41978e9d55ea78d59198a11", "ScKit-15d78d5bbf7371c8"),
                StringDecryptor.decrypt("ScKit-61de3703104d467d366428b27303c9c5", "ScKit-15d78d5bbf7371c8"),
                StringDecryptor.decrypt("ScKit-8d5cd304c91c85d5bfa3556418232935", "ScKit-15d78d5bbf7371c8"),
                StringDecryptor.decrypt("ScKit-846c0dda146f6ad87f3536da370a4e4b", "ScKit-15d78d5bbf7371c8"),
                StringDecryptor.decrypt("ScKit-8c170fb3902eee9f359bf99cc32a2b14", "ScKit-15d78d5bbf7371c8"),
                StringDecryptor.decrypt("ScKit-f778f6b609dcd81e30e215fed89fe5b2", "ScKit-af6903a45c6cdd23"),
                StringDecryptor.decrypt("ScKit-e74bb36d2807cdd07018b76c82e65a89", "ScKit-af6903a45c6cdd23"),
                StringDecryptor.decrypt("ScKit-c5f64a6eb8230e9c471c356117ac3ee2", "ScKit-af6903a45c6cdd23"),
                StringDecryptor.decrypt("ScKit-389c0cd8c8ef4ab224124dbf8903c2f3", "ScKit-af6903a45c6cdd23"),
                StringDecryptor.decrypt("ScKit-aff16a23d7b63455de953a22b362a6c5", "ScKit-af6903a45c6cdd23"),
                StringDecryptor.decrypt("ScKit-6532c821941904b49c035ca48bb996773c76ee694d8c8f094ab82304f5d7bc84", "ScKit-3e2a870b630d1545"),
                StringDecryptor.decrypt("ScKit-59b3aa9fa688b100b761aa5b8ee4ed69", "ScKit-3e2a870b630d1545"),
                StringDecryptor.decrypt("ScKit-5fc3d591ea85188e387b84b00c91e217", "ScKit-3e2a870b630d1545"),
                StringDecryptor.decrypt("ScKit-cc58608218761344d251afefd81408a1", "ScKit-3e2a870b630d1545"),
                StringDecryptor.decrypt("ScKit-6d7b1534ae2bfcd8d7dde7380bca8c67", "ScKit-3e2a870b630d1545"),
                StringDecryptor.decrypt("ScKit-0328283cd90b34953bf122b820186624", "ScKit-0d1243d3fbaecd08"),
                StringDecryptor.decrypt("ScKit-d82ef7ed5dd8fff96e9cd0e9ad27d6e0912b866ed5fff70c9584479a152c3714", "ScKit-0d1243d3fbaecd08"),
                StringDecryptor.decrypt("ScKit-9672b85156e2d9e88870c132d7f42b39d819fc6ca391eeef08857f0302dec146", "ScKit-0d1243d3fbaecd08"),
                StringDecryptor.decrypt("ScKit-51928d974747de7c58157928e2e609d4", "ScKit-0d1243d3fbaecd08"),
                StringDecryptor.decrypt("ScKit-65826a5fbb90c7c04497d0d83dd26837", "ScKit-0d1243d3fbaecd08"),
                StringDecryptor.decrypt("ScKit-94a1cbae1b019d72c4644068db7e46aa", "ScKit-0dc5320b78221dce"),
                StringDecryptor.decrypt("ScKit-c723990587e002c5fd68a4c34ab038e9", "ScKit-0dc5320b78221dce"),
                StringDecryptor.decrypt("ScKit-85f27f42ce95c6884e79799b89ef85b7", "ScKit-0dc5320b78221dce"),
                StringDecryptor.decrypt("ScKit-8a143bffcdb28bc74a6b3bce072b4fc6", "ScKit-0dc5320b78221dce"),
                StringDecryptor.decrypt("ScKit-4f0164dd7c984c0fbe743e90d8e1c594", "ScKit-0dc5320b78221dce"),
                StringDecryptor.decrypt("ScKit-e3fd31e4f6587e4f34bdea93f012b7cb", "ScKit-279d0c04532d83ce"),
                StringDecryptor.decrypt("ScKit-94faff342a8a97bce00c69b05c0a191d", "ScKit-279d0c04532d83ce"),
                StringDecryptor.decrypt("ScKit-da25fdb836043755e5217459a4e1b1b8", "ScKit-279d0c04532d83ce"),
                StringDecryptor.decrypt("ScKit-637b48e38b3e09254a68e66c077ed171861425234308642e70de3f5f49e7d95c", "ScKit-279d0c04532d83ce"),
                StringDecryptor.decrypt("ScKit-b031905b38367771654c46c043a85957", "ScKit-279d0c04532d83ce"),
                StringDecryptor.decrypt("ScKit-890e9372cb962ad3212f7188331b48fc", "ScKit-ee5c1766789d8dc2"),
                StringDecryptor.decrypt("ScKit-3f07d5f5ad899ab8155794bf143e4b85", "ScKit-ee5c1766789d8dc2"),
                StringDecryptor.decrypt("ScKit-d8720df737c628498b086a7a3922e370", "ScKit-ee5c1766789d8dc2"),
                fifth,
                StringDecryptor.decrypt("ScKit-11490126078adefddd272fc14cb250c6", "ScKit-ee5c1766789d8dc2"),
                StringDecryptor.decrypt("ScKit-632e62a9c5cdd98485b4af1730b2c0c6", "ScKit-bd57c37ee07504a6"),
                StringDecryptor.decrypt("ScKit-db500e0465e2be5818dd56f22f0297a2", "ScKit-bd57c37ee07504a6"),
                StringDecryptor.decrypt("ScKit-74a221b4fefddb6363bfdb9d1aea7ad6", "ScKit-bd57c37ee07504a6"),
                StringDecryptor.decrypt("ScKit-c8a6df8fcea34cd7604cfd7521844aaf", "ScKit-bd57c37ee07504a6"),
                StringDecryptor.decrypt("ScKit-bf5f07d987ccc80687951a132fc29831", "ScKit-bd57c37ee07504a6"),
                StringDecryptor.decrypt("ScKit-1cb0c6d68e767ccd3a9a63a18f2a5ba7", "ScKit-7e2daad3251696b3"),
                StringDecryptor.decrypt("ScKit-13be0db4ecd24570feb8702d68eb6ec7", "ScKit-7e2daad3251696b3"),
                StringDecryptor.decrypt("ScKit-5c47d717179917dd8baa568792a955d8", "ScKit-7e2daad3251696b3"),
                StringDecryptor.decrypt("ScKit-9c9c09dc80165068c224a2d1e9325ede6b4c600f8669f12b29f07059049ff052", "ScKit-7e2daad3251696b3"),
                StringDecryptor.decrypt("ScKit-9750b74d21c9daa605badbea73698a613ccedd2da87b9bc810eb8e937950d8df", "ScKit-7e2daad3251696b3"),
                StringDecryptor.decrypt("ScKit-50210b7a0851ca8509ca444838a04e45", "ScKit-191f6c48c091ce9f"),
                StringDecryptor.decrypt("ScKit-b98f234b0d75d1a5f96d67828aff8f9d", "ScKit-191f6c48c091ce9f"),
                StringDecryptor.decrypt("ScKit-4a551f684e305701eee020b6f23d316a", "ScKit-191f6c48c091ce9f"),
                StringDecryptor.decrypt("ScKit-d47a0f2f162bf0714a1c00d330570dc6cc17602d19bc165e8d18883c4ff24b64", "ScKit-191f6c48c091ce9f"),
                StringDecryptor.decrypt("ScKit-5b54c55d27341c2c44415d46b9adff7e", "ScKit-ea8ecc56d76eb466"),
                StringDecryptor.decrypt("ScKit-606c3b347ab9272a1ad3855fa50706cb", "ScKit-ea8ecc56d76eb466"),
                StringDecryptor.decrypt("ScKit-446067b583dee2ab8213ba7360e90abe", "ScKit-ea8ecc56d76eb466"),
                StringDecryptor.decrypt("ScKit-c7e6d2d21eec4db383b00994dd82ef54", "ScKit-ea8ecc56d76eb466"),
                StringDecryptor.decrypt("ScKit-7f8af44c04057e697766288fc04d791e", "ScKit-ea8ecc56d76eb466"),
                StringDecryptor.decrypt("ScKit-7a2f5ea4bc5eac6ecf46890484a6a5cf", "ScKit-942d159f4e9e0d87"),
                StringDecryptor.decrypt("ScKit-39f2345c23b96a9a1a305efc7863c088ec80e74b469d0b6cbe9ab1dbe9680707", "ScKit-942d159f4e9e0d87"),
                StringDecryptor.decrypt("ScKit-49d33376af49a43efc213ec84807950d", "ScKit-942d159f4e9e0d87"),
                StringDecryptor.decrypt("ScKit-93d25591027a312a0f250018ba9bbeacec027a7e8c1fb3542de45bd211e363d3", "ScKit-942d159f4e9e0d87"),
                StringDecryptor.decrypt("ScKit-78ac37edef687372fad67a4559a6df53", "ScKit-942d159f4e9e0d87"),
                StringDecryptor.decrypt("ScKit-2c1bb595e10b0c1385ede77e99a923eb", "ScKit-54111083006ceabf"),
                StringDecryptor.decrypt("ScKit-ae38353641f834f83925f76653000b36", "ScKit-54111083006ceabf"),
                StringDecryptor.decrypt("ScKit-cb323b2baa078cad75003679cc6d4655", "ScKit-54111083006ceabf"),
                StringDecryptor.decrypt("ScKit-dff5cf6a350dd73de7736d58ef3256ba", "ScKit-54111083006ceabf"),
                StringDecryptor.decrypt("ScKit-fce9f090f3eaf3ebc00e9e23b37cc20e", "ScKit-4028531f338f6d91"),
                StringDecryptor.decrypt("ScKit-73b3e47c8dcf4f5a16e6c7fee02c72c3", "ScKit-4028531f338f6d91"),
                StringDecryptor.decrypt("ScKit-15067c536150bfd5c66f262a3b8c96ce", "ScKit-4028531f338f6d91"),
                StringDecryptor.decrypt("ScKit-107cc661ef17c9a7c484a69fcdebac61", "ScKit-4028531f338f6d91"),
                StringDecryptor.decrypt("ScKit-e5917caf025d37946eb5fdc4f712762a1a67deead0ba60c0f51462023f18572f", "ScKit-4028531f338f6d91"),
                StringDecryptor.decrypt("ScKit-68473a90f875a3273b6b87e03f1909cf", "ScKit-47fb0a8ef3e140d6"),
                StringDecryptor.decrypt("ScKit-71320a0f968961ca463817e2672d8576", "ScKit-47fb0a8ef3e140d6"),
                StringDecryptor.decrypt("ScKit-0205347396e5a2fb9d93fd91a1d316ed", "ScKit-47fb0a8ef3e140d6"),
                StringDecryptor.decrypt("ScKit-6fe82888bcacd95d371f5c59b2614318", "ScKit-47fb0a8ef3e140d6"),
                StringDecryptor.decrypt("ScKit-5afea6beaa38c0beb0e9f956964a1ba8", "ScKit-cb13cfafcbdbaae5"),
                StringDecryptor.decrypt("ScKit-4a0399afcaa0aa6285f7cd526a22b4ea", "ScKit-cb13cfafcbdbaae5"),
                StringDecryptor.decrypt("ScKit-a266374e5bcff7ceec3806e3de1c6971022f7ee54b2856ce524f722a8497da981cb46d05d16e686def46c538666a3581", "ScKit-cb13cfafcbdbaae5"),
                StringDecryptor.decrypt("ScKit-9a942f0a0c82b645917247a442b1ccec", "ScKit-cb13cfafcbdbaae5"),
                StringDecryptor.decrypt("ScKit-0a7f7b1ca11637752b49a96b907c3427", "ScKit-1a2f3a5d2ba68722"),
                StringDecryptor.decrypt("ScKit-cdfa0234d54fa592172f914669945158", "ScKit-1a2f3a5d2ba68722"),
                StringDecryptor.decrypt("ScKit-e85255678ffed1139864ab75183071b3", "ScKit-1a2f3a5d2ba68722"),
                StringDecryptor.decrypt("ScKit-b61840975456e01d0bfa531f4f08b9ecfbc8255310fcd53c76517e81851a3724", "ScKit-1a2f3a5d2ba68722"),
                StringDecryptor.decrypt("ScKit-0fe90911a79067f62eb4fa8aa1f1105a", "ScKit-1a2f3a5d2ba68722"),
                StringDecryptor.decrypt("ScKit-81c47732d776aae6294f6ee6a87d83cdf9b04c8440bd5202fee1acc84559591a", "ScKit-1ad1e2ef7f19e893"),
                StringDecryptor.decrypt("ScKit-7d1e895200465bccd31720958d142bc9", "ScKit-1ad1e2ef7f19e893"),
                StringDecryptor.decrypt("ScKit-f61c4de2ddb96aa104fbbf90236ac495", "ScKit-1ad1e2ef7f19e893"),
                StringDecryptor.decrypt("ScKit-6a848f3175057538b55c2cfdd665d1c1", "ScKit-1ad1e2ef7f19e893"),
                StringDecryptor.decrypt("ScKit-425c09be5621fe395c7b71dce17c6475", "ScKit-2dab6e63ccb50cb9"),
                StringDecryptor.decrypt("ScKit-ef57712fdb69886e9ce0f5e0a3ab8296", "ScKit-2dab6e63ccb50cb9"),
                StringDecryptor.decrypt("ScKit-37846afcde78999005b2b6dbc1b716f7", "ScKit-2dab6e63ccb50cb9"),
                StringDecryptor.decrypt("ScKit-97d6f50089066c643b889f5aa01eb59f", "ScKit-2dab6e63ccb50cb9"),
                StringDecryptor.decrypt("ScKit-9c2accea58756d1a3cefc04cf0488899", "ScKit-df3504bc62635732"),
                StringDecryptor.decrypt("ScKit-4825b9b023abede3a77c071af6b8c84b", "ScKit-df3504bc62635732"),
                StringDecryptor.decrypt("ScKit-498eb39a0be013e429c1f69d501223d1b07ab906f37a6c664516c9f3cad3c5fd", "ScKit-df3504bc62635732"),
                StringDecryptor.decrypt("ScKit-0d2847ce85420f8b3b452b142bdfaab1", "ScKit-df3504bc62635732"),
                StringDecryptor.decrypt("ScKit-8608d59dc6024ae59c0827875c356ed8", "ScKit-df3504bc62635732"),
                StringDecryptor.decrypt("ScKit-ef5f1610c52e976bb27f6303e4ada718", "ScKit-e91e99e23541d747"),
                StringDecryptor.decrypt("ScKit-3d73173fd6aa429d7e9eee65bfb91a40", "ScKit-e91e99e23541d747"),
                StringDecryptor.decrypt("ScKit-2685e47975436110eb010fd1644c64fd", "ScKit-e91e99e23541d747"),
                second,
                StringDecryptor.decrypt("ScKit-e0f0475a70efa94a7f2d640b41b2cbc0c1521f0e14d1105e9f6a30a83d7b4522", "ScKit-e91e99e23541d747"),
                first,
                StringDecryptor.decrypt("ScKit-cbb20e04c734a3861e25fee6eb90a2a1", "ScKit-4f3f79bcf435ed56"),
                StringDecryptor.decrypt("ScKit-3c566ddde2f3cff28abb35203eb3d8f5", "ScKit-4f3f79bcf435ed56"),
                StringDecryptor.decrypt("ScKit-0a2c298a587919e351b11241179c69e5a1169bb0848f38de3a937f1a019e5940", "ScKit-4f3f79bcf435ed56"),
                StringDecryptor.decrypt("ScKit-a4a79e6390966fe188c7fad884171c5fcd02d2ce95bf77fae999c97e93b87ae5", "ScKit-4f3f79bcf435ed56"),
                StringDecryptor.decrypt("ScKit-f38cd89a32e529682b30586b83876b37", "ScKit-87bd1b69fe68c8b5"),
                StringDecryptor.decrypt("ScKit-a31340cf5771a0f32d1497438cbcf762886ab1a199311c20bd9bd7adf996833f", "ScKit-87bd1b69fe68c8b5"),
                StringDecryptor.decrypt("ScKit-a31340cf5771a0f32d1497438cbcf7620c1a5e0e463d86cf4b43cdc7d47a8638", "ScKit-87bd1b69fe68c8b5"),
                StringDecryptor.decrypt("ScKit-a7fd9bce51ba2a7fe4eaa86f3827bfc8", "ScKit-87bd1b69fe68c8b5"),
                StringDecryptor.decrypt("ScKit-e37e24d112807915602626967407f19d", "ScKit-797a55b5f8595dd5"),
                StringDecryptor.decrypt("ScKit-22eeae914e4cea8ac5e3c383871e6ddf5ed0d1bcbc0d0e33410cfd419260c23f", "ScKit-797a55b5f8595dd5"),
                StringDecryptor.decrypt("ScKit-fdc3146512f2b74924a939bcb9cf8d89", "ScKit-797a55b5f8595dd5"),
                StringDecryptor.decrypt("ScKit-02b03c8465f5756b554047a987fccec6", "ScKit-797a55b5f8595dd5"),
                StringDecryptor.decrypt("ScKit-76737a0d91cf96719e384c0a04bff216", "ScKit-249234d263de4a28"),
                StringDecryptor.decrypt("ScKit-d9f303679ff36105daeb6fd0dcaa3306", "ScKit-249234d263de4a28"),
                StringDecryptor.decrypt("ScKit-27110bb16d3053a0ee246eaa923b3291", "ScKit-249234d263de4a28"),
                StringDecryptor.decrypt("ScKit-64972118110d442107692501f9fddd1e", "ScKit-249234d263de4a28"),
                StringDecryptor.decrypt("ScKit-025c6a5f30724058b4a80d468835d05b", "ScKit-c0713b19597b6e43"),
                StringDecryptor.decrypt("ScKit-e82d6f6d03fda5d44ef8b025992e9ce8", "ScKit-c0713b19597b6e43")};
        // Attaches the back handler only after the data is ready. The ActivityClickListener
        // receives this activity and the constant 20 unchanged, and what a press does depends
        // entirely on that listener. It is a new listener object on each onCreate, so a recreated
        // activity never shares a handler with its predecessor.
        this.backButton.setOnClickListener(new ActivityClickListener(this, 20));
        // Passes the self-reference field as the Context, the full countries array and the
        // constant 1. The adapter is built after the array exists, so it never sees a null or
        // half-filled array. Entries repeated through the reused locals reach the adapter as
        // separate positions holding the same String.
        CountryListAdapter countryListAdapter = new CountryListAdapter(this.activity, this.countries, 1);
        // Binding the adapter lets the ListView request row views and item counts from it. It must
        // follow the adapter's construction and precede any user interaction. Until this line
        // runs, the list shows no rows.
        this.countryList.setAdapter(countryListAdapter);
        // Makes the list eligible for focus so that the following requestFocus can succeed.
        // requestFocus returns false and leaves focus elsewhere when the view is not focusable, so
        // these two lines must stay in this order.
        this.countryList.setFocusable(true);
        // Puts initial focus on the list instead of the back button, so directional-key or
        // keyboard navigation starts on the rows. The boolean result is ignored, and if the
        // request fails, focus stays wherever the framework placed it.
        this.countryList.requestFocus();
        // Registers the row-click handler last. The ItemClickListener receives this activity and
        // the constant 16, and the ListView supplies the tapped position to it on each click. The
        // handler can reach the countries array through the activity, because that public field is
        // already assigned at this point.
        this.countryList.setOnItemClickListener(new ItemClickListener(this, 16));
    }
}
