package com.zalviria.sdk

import android.Manifest
import android.app.Activity
import android.content.Context
import com.zalviria.sdk.checklist.media.MediaCheckPresenter
import com.zalviria.sdk.checklist.ok.CheckOkStep
import com.zalviria.sdk.checklist.permissions.PermissionsStep
import com.zalviria.sdk.checklist.storage.StorageCheckStep
import com.zalviria.sdk.checklist.tutorial.TutorialPresenter
import com.zalviria.sdk.log.Logger
import com.zalviria.sdk.template.TemplateStyleModel
import com.zalviria.sdk.template.TemplateView
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * This class represents the manager for the checklist.
 * It provides a list of the different checks available and control the checklist active cycle.
 * When the checklist needs presentation it notifies the state machine.
 */
open class ChecklistManager : HostView {

    lateinit var settings: StudyUtils

    /**
     * Presenter for OK check
     */
    lateinit var checkOk: CheckOkStep

    /**
     * Presenter for permissions
     */
    lateinit var checkPermissions: PermissionsStep

    /**
     * Presenter for the tutorial check
     */
    lateinit var checkTutorial: TutorialPresenter

    /**
     * Presenter for the media check
     */
    lateinit var checkMedia: MediaCheckPresenter

    /**
     * Presenter for the storage check
     */
    lateinit var checkStorage: StorageCheckStep

    /**
     * Information about the device
     */
    lateinit var deviceUtils: DeviceInfo

    /**
     * Utility for permissions
     */
    lateinit var permissionsUtils: PermissionsUtils

    /**
     * Logger instance
     */
    lateinit var log: Logger

    /**
     * State machine instance
     */
    lateinit var stateMachine: StateMachine

    lateinit var resourceManager: ResourceManager

    /**
     * Names of the added checks, used for logging.
     */
    private val checkNames = ArrayList<String>()

    /**
     * The added checks, in presentation order.
     */
    private val checks = ArrayList<Screen>()

    /**
     * The index of the current check.
     */
    private var currentIndexCheck = -1

    /**
     * The current host activity.
     */
    private var activity: Activity? = null

    /**
     * The template view for all the checklist.
     */
    private var templateView: TemplateView? = null

    /**
     * Flag for the OK check presentation, updated by the permissions and media checks.
     */
    private var okEnabled = true

    /**
     * When set, the OK check always needs presentation.
     */
    private var okBlocked = false

    private lateinit var templateStyleModel: TemplateStyleModel

    /**
     * Resets the initialization state of the manager.
     */
    private fun resetCheckState() {
        activity = null
        currentIndexCheck = -1
        checks.clear()
    }

    /**
     * Returns the template view.
     * @return the template view instance,
     * or null if not available.
     */
    fun getTemplateView() : TemplateView? {
        return templateView
    }

    /**
     * Returns the list of permission check component names taking into account
     * the excludeChecks study property
     * @param excludeChecks Value of the study settings with the same name
     * @return seq of check component names
     */
    fun getPermissionCheckNames(excludeChecks: Boolean) : ArrayList<String> {
        // When checks are excluded, an empty list is returned instead of the permission and media
        // names.
        return if (!excludeChecks)
            arrayListOf(
                checkPermissions.getName(),
                checkMedia.getName()
            )
        else
            ArrayList()
    }

    /**
     * Attaches the activity to present the checklist and start processing.
     * @param activity
     * The current host that starts the HIT flow.
     */
    fun attachActivity(activity: Activity?) {
        this.activity = activity

        val resources = resourceManager.getResources()

        // Inits the template style
        templateStyleModel = TemplateStyleModel(resources)
        // Style model must be set before starting, since showCurrentCheck reads it.
        startChecklist()
    }

    /**
     * Adds a check item to the current list.
     * The check can be one of the supported checks if they are present on the configuration.
     * @param check The check to add to the list.
     * @param obj The configuration of the check.
     */
    fun addCheck(check: Screen?, obj: JSONObject) {
        if (check != null) {

            // The first added check sets the index to 0; later additions leave the current
            // position unchanged.
            if (currentIndexCheck < 0) {
                currentIndexCheck = 0
            }

            check.applyConfig(obj)
            check.attach(this)
            checks.add(check)
            checkNames.add(check.getName())

        }
    }

    /**
     * Inits the current checks in the manager from the incoming checklist configuration.
     * @param model
     * The data model for the checklist. This describes the sequence of checks and steps.
     * @param blackList
     * Names of the checks that are skipped.
     */
    fun loadChecks(model: JSONObject, blackList: List<String>) {

        val checks: JSONArray
        var length = 0

        // If exception is raised, ignore checklist
        try {
            // A missing or non-array "list" abandons the whole checklist, leaving any previously
            // added checks in place.
            checks = model.getJSONArray("list")
            length = checks.length()
        } catch (exception: JSONException) {
            log.error("UZCheckListManager", "L12E005", "Error parsing JSON array, checklist will be ignored")
            return
        }

        for (i in 0 until length) {
            // Kept outside the try so the error log below can report the name read before the
            // failure.
            var name = ""

            // If exception is raised, check is ignored
            try {

                // The the dictionary object reference from the JSON array
                val obj = checks.getJSONObject(i)

                // Get the name from the JSON dictionary
                name = obj.optString("name", "")

                // Filter with local blacklist
                if (blackList.contains(name)) continue

                // Depending on the name found in the dictionary the proper presenter is instanced. If there is no presenter defined for
                // the sepecified name the check is ignored.
                val item : Screen? = when {
                    // Names are compared in this order, so if two presenters share a name only the
                    // first matches.
                    name == this.checkOk.getName() -> this.checkOk
                    name == this.checkPermissions.getName() -> this.checkPermissions
                    name == this.checkTutorial.getName() -> this.checkTutorial
                    name == this.checkMedia.getName() -> this.checkMedia
                    name == this.checkStorage.getName() -> this.checkStorage
                    else -> null
                }

                // Add the check to the list
                addCheck(item, obj)

            } catch (exception: JSONException) {
                log.error("UZCheckListManager", "L12E005", "Error parsing JSON object, " +
                        "check '$name' will be ignored")
            }
        }
    }

    // HostView interface

    /**
     * Executes the request to set permissions on the host.
     * @param recordAudio
     * If true, the record audio permission is requested.
     * @param camera
     * If true, the camera permission is requested.
     */
    override fun setState(recordAudio: Boolean, camera: Boolean) {
        val perm = ArrayList<String>()
        if (camera) {
            perm.add(Manifest.permission.CAMERA)
        }
        if (recordAudio) {
            perm.add(Manifest.permission.RECORD_AUDIO)
        }
        // The array is empty when neither flag is set; the request still goes to permissionsUtils.
        val perms = perm.toArray(arrayOfNulls<String>(0))
        // Request the permissions
        permissionsUtils.requestPermissions(
                perms,
                activity
        )
    }

    /**
     * Gets the check for the specified index in the collection of checks.
     * @return the check found for the specified index or null if the index is not available in the collection.
     */
    fun getCurrentCheck() : Screen? {
        // Returns null both before any check is added (-1) and after the last one has passed.
        return if (currentIndexCheck in 0 until checks.size) checks[currentIndexCheck] else null
    }

    /**
     * Shows the current check on the specified HOST.
     * @param activity
     * The current host that starts the HIT flow.
     */
    fun showCurrentCheck(activity: Activity?) {
        this.activity = activity
        // Built before attaching to the check, and relies on attachActivity having set
        // templateStyleModel first; otherwise the lateinit access throws.
        templateView = TemplateView(activity, templateStyleModel, deviceUtils)
        getCurrentCheck()?.setTemplate(this.templateView)
        // Dismisses the check right after giving it the new template.
        getCurrentCheck()?.dismiss()
    }

    /**
     * @see HostView.setVisible
     */
    override fun setVisible(passed: Boolean) {
        if (passed) {
            // Assumes a valid current index; with no checks or after a reset the index is -1 and
            // this lookup throws.
            log.verbose("UZCheckListManager", "L12E002", "Check ${checks[currentIndexCheck].getName()} passed!")
            // Advancing past the last check leads to the passed action below, e.g. with 3 checks
            // an index of 3 ends the checklist.
            currentIndexCheck ++

            if (currentIndexCheck < checks.size) {
                getCurrentCheck()?.setTemplate(this.templateView)
                getCurrentCheck()?.show()
                // Returns early so the state is only reset once the checklist has finished or been
                // cancelled.
                return
            }
            else {
                log.info("UZCheckListManager", "L12E004", "Checklist passed successfully!")
                stateMachine.performAction(ActionIdentifier.ChecklistPassed)
            }
        }
        else {
            log.warning("UZCheckListManager", "L12E003", "User cancelled checklist on check ${checks[currentIndexCheck].getName()}")
            stateMachine.performAction(ActionIdentifier.ChecklistCancelled)
        }
        // Clears the activity, index and checks but keeps checkNames, so a later load appends
        // names to the old ones.
        resetCheckState()
    }

    /**
     * Starts the checklist on the UI
     */
    fun startChecklist() {

        // An empty list counts as passed, so a study with no usable checks proceeds straight on.
        if (checks.size>0) {
            log.info("UZCheckListManager", "L12E001", "Checklist started with ${checks.size} checks : $checkNames")
            checks[0].show()
        }
        else {
            // The study does not define a checklist, go to the presenting state
            log.error("UZCheckListManager", "L12E005", "Error parsing JSON, checklist will be ignored")
            stateMachine.performAction(ActionIdentifier.ChecklistPassed)
        }
    }

    /**
     * Releases the current template view instance and its layout view
     */
    fun releaseView() {
        this.templateView?.release()
    }

    /**
     * Verifies if the current check needs presentation and notifies the state machine if so.
     * @return true, if the current check needs presentation.
     */
    override fun isActive(): Boolean {
        // The permissions check needs presentation when the media check is in the checklist
        // or the permissions are not granted yet
        val currCheck = getCurrentCheck()
        var needsPresentation = true
        if (currCheck is PermissionsStep) {
            // Skipped only when the media check is absent and permissions are already granted;
            // with the media check present it is always shown.
            needsPresentation = !(!checks.contains(checkMedia) && currCheck.hasPermissions())
        }

        // The permissions and media checks update the OK flag
        if (currCheck is PermissionsStep || currCheck is MediaCheckPresenter) {
            // Set only while on the permissions or media check, so the OK check later reads
            // whichever of these ran last.
            okEnabled = !needsPresentation
        }
        // The OK check needs presentation when it is blocked or the OK flag is off
        if (currCheck is CheckOkStep) {
            // Replaces the default true, so the OK check is skipped when it is not blocked and the
            // previous permission or media check needed no presentation.
            needsPresentation = okBlocked || !okEnabled
        }

        if (needsPresentation) {
            stateMachine.performAction(ActionIdentifier.ChecklistNeedsPresentation)
        }

        return needsPresentation
    }

    /**
     * @see HostView.getContext
     */
    override fun getContext(): Context? {
        return activity
    }

    /**
     * Refreshes the permission check
     */
    fun refreshPermissionCheck() {
        if (getCurrentCheck() is PermissionsStep) {
            // Read again after the type check, since getCurrentCheck returns a fresh lookup each
            // call.
            val check = getCurrentCheck() as PermissionsStep?
            check?.refresh()
        }
    }

    /**
     * Resets the initial state from the manager.
     * This allows deinitializing all internal checks and remove the current references of things like the table or HOST.
     */
    open fun reset() {
        // Unlike resetCheckState this also clears names, the template view and both OK flags.
        checkNames.clear()
        checks.clear()
        currentIndexCheck = -1
        activity = null
        templateView = null
        okEnabled = true
        okBlocked = false
    }

}
